/* Stand-in for the ad core's exception for an ad that lacks its material (the library core is not rebuilt). */
package com.telrono.advlib.__remote__.core.proto.throwable;

public class NoSuchMaterialException extends Exception {
}
