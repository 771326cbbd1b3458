// Stand-in for the engine (AndEngine, obfuscated names): IEntityModifier with its listener.
package org.andengine.c.a;

public interface h extends org.andengine.g.g.g<org.andengine.c.b_2> {
    interface a_2 {
        /** The modifier starts. */
        void a(org.andengine.g.g.g<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem);

        /** The modifier finishes. */
        void b(org.andengine.g.g.g<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem);
    }
}
