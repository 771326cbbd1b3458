// Stand-in for the engine (AndEngine, obfuscated names): IEntity; every entity is an org.andengine.c.a_2.
package org.andengine.c;

public interface b_2 {
}
