// Stand-in for Brigadier's ParseResults: the outcome of parsing a command line, ready to be executed.
package com.mojang.brigadier;

import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParseResults<S> {
    private final S source;
    private final Map<String, ParsedArgument<S, ?>> arguments;
    private final int matchedNodes;
    private final Command<S> command;
    private final ImmutableStringReader reader;
    private final Map<CommandNode<S>, CommandSyntaxException> exceptions;

    /**
     * Brigadier's public constructor takes a CommandContextBuilder, read back through getContext;
     * this package-private one takes source, arguments, node count and command directly.
     */
    ParseResults(final S source, final Map<String, ParsedArgument<S, ?>> arguments, final int matchedNodes, final Command<S> command,
                 final ImmutableStringReader reader, final Map<CommandNode<S>, CommandSyntaxException> exceptions) {
        this.source = source;
        this.arguments = arguments;
        this.matchedNodes = matchedNodes;
        this.command = command;
        this.reader = reader;
        this.exceptions = Collections.unmodifiableMap(new LinkedHashMap<>(exceptions));
    }

    public ImmutableStringReader getReader() {
        return reader;
    }

    public Map<CommandNode<S>, CommandSyntaxException> getExceptions() {
        return exceptions;
    }

    S getSource() {
        return source;
    }

    Map<String, ParsedArgument<S, ?>> getArguments() {
        return arguments;
    }

    int getMatchedNodes() {
        return matchedNodes;
    }

    Command<S> getCommand() {
        return command;
    }
}
