// Stand-in for the engine (AndEngine, obfuscated names): TMXTileProperty.
package org.andengine.d.b;

public class g {
    final String name;

    g(String pName) { name = pName; }

    /** The property's name. */
    public String a() { return name; }
}
