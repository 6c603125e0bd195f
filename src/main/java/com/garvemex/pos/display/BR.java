/*
 * Declares the binding field constant _all, with value zero.
 */
package com.garvemex.pos.display;

public class BR {
    public static final int _all = 0;
}
