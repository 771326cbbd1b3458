// Stand-in for the Facebook SDK (not rebuilt): FacebookException.
package com.facebook;

public class i extends RuntimeException {
    public i(String pMessage) { super(pMessage); }
}
