// Stand-in for the engine (AndEngine, obfuscated names): an ease function (ease-out).
package org.andengine.g.g.a;

public class c {
    private static final c INSTANCE = new c();

    public static c a() { return INSTANCE; }

    public float a(float pProgress) { return 1 - (1 - pProgress) * (1 - pProgress); }
}
