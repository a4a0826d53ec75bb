// Stand-in for Brigadier's ImmutableStringReader: read-only view of a string and a cursor in it.
package com.mojang.brigadier;

public interface ImmutableStringReader {
    String getString();

    int getCursor();

    boolean canRead();

    boolean canRead(int length);

    char peek();

    String getRemaining();

    int getRemainingLength();
}
