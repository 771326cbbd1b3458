// Stand-in for the Facebook SDK (not rebuilt): CallbackManager.
package com.facebook;

public class d {
}
