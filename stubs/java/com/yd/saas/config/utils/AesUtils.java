/*
 * Stand-in for the SDK's request-body cipher (the class was not in the tree): the SDK encrypts the
 * config and bidding request bodies with a key that is not in the tree, for its config server, an
 * ad service that is not rebuilt. This stand-in encrypts nothing and returns the body unchanged.
 */
package com.yd.saas.config.utils;

public class AesUtils {

    public static String encrypt(String content) {
        return content;
    }
}
