/* Written for 002_remote (missing from the tree): marks a web page host that the JS bridge belongs to. */
package com.telrono.advlib.__remote__.framework.Ch4omeFw;

/**
 * A marker with no methods. WebCallback extends it, and JSCallback holds one as its host.
 */
public interface ICh4omeLike {
}
