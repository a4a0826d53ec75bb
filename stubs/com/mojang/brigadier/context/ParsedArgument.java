// Stand-in for Brigadier's ParsedArgument: the value read for one argument.
package com.mojang.brigadier.context;

public class ParsedArgument<S, T> {
    private final T result;

    public ParsedArgument(final int start, final int end, final T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
