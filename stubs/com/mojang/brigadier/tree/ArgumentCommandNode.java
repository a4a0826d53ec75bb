// Stand-in for Brigadier's ArgumentCommandNode: a tree node reading a named, typed argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final String name;
    private final ArgumentType<T> type;

    public ArgumentCommandNode(final String name, final ArgumentType<T> type, final Command<S> command, final Predicate<S> requirement) {
        super(command, requirement);
        this.name = name;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the parsed value to the caller. Brigadier's parse(reader, contextBuilder) returns
     * nothing and instead records the argument and node in the context builder.
     */
    @Override
    public ParsedArgument<S, T> parse(final StringReader reader) throws CommandSyntaxException {
        final int start = reader.getCursor();
        final T result = type.parse(reader);
        return new ParsedArgument<>(start, reader.getCursor(), result);
    }
}
