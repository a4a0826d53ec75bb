// Stand-in for Brigadier's CommandDispatcher: parses a command line against the registered tree and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final char ARGUMENT_SEPARATOR = ' ';

    private final RootCommandNode<S> root = new RootCommandNode<>();

    public CommandDispatcher() {
    }

    public LiteralCommandNode<S> register(final LiteralArgumentBuilder<S> command) {
        final LiteralCommandNode<S> build = command.build();
        root.addChild(build);
        return build;
    }

    public ParseResults<S> parse(final String command, final S source) {
        return parseNodes(root, new StringReader(command), source, Collections.emptyMap(), 0);
    }

    public int execute(final String input, final S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(final ParseResults<S> parse) throws CommandSyntaxException {
        final ImmutableStringReader reader = parse.getReader();
        if (reader.canRead()) {
            if (parse.getExceptions().size() == 1) {
                throw parse.getExceptions().values().iterator().next();
            }
            if (parse.getMatchedNodes() == 0) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
            }
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(reader);
        }
        final Command<S> command = parse.getCommand();
        if (command == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
        }
        // Only the matched node's command runs with the parsed arguments; unlike Brigadier, this
        // stub follows no redirect or fork nodes and calls no result consumer.
        return command.run(new CommandContext<>(parse.getSource(), reader.getString(), parse.getArguments()));
    }

    private ParseResults<S> parseNodes(final CommandNode<S> node, final StringReader original, final S source,
                                       final Map<String, ParsedArgument<S, ?>> arguments, final int matched) {
        final int start = original.getCursor();
        Map<CommandNode<S>, CommandSyntaxException> errors = null;
        ParseResults<S> best = null;
        for (final CommandNode<S> child : node.getRelevantNodes(original)) {
            if (!child.canUse(source)) {
                continue;
            }
            final StringReader reader = new StringReader(original.getString());
            reader.setCursor(start);
            final Map<String, ParsedArgument<S, ?>> childArguments = new LinkedHashMap<>(arguments);
            try {
                final ParsedArgument<S, ?> parsed = child.parse(reader);
                if (parsed != null) {
                    childArguments.put(child.getName(), parsed);
                }
                if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR) {
                    throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                }
            } catch (final CommandSyntaxException ex) {
                if (errors == null) {
                    errors = new LinkedHashMap<>();
                }
                errors.put(child, ex);
                continue;
            }
            final ParseResults<S> result;
            if (reader.canRead(2)) {
                reader.skip();
                result = parseNodes(child, reader, source, childArguments, matched + 1);
            } else {
                result = new ParseResults<>(source, childArguments, matched + 1, child.getCommand(), reader, Collections.emptyMap());
            }
            if (best == null || isBetter(result, best)) {
                best = result;
            }
        }
        if (best != null) {
            return best;
        }
        return new ParseResults<>(source, arguments, matched, node.getCommand(), original,
            errors == null ? Collections.emptyMap() : errors);
    }

    /**
     * Like Brigadier, this ranks results first by whether all input was read and then by having no
     * exceptions; unlike Brigadier, it also prefers the candidate whose reader got further.
     */
    private static boolean isBetter(final ParseResults<?> candidate, final ParseResults<?> current) {
        final boolean candidateDone = !candidate.getReader().canRead();
        final boolean currentDone = !current.getReader().canRead();
        if (candidateDone != currentDone) {
            return candidateDone;
        }
        final int candidateCursor = candidate.getReader().getCursor();
        final int currentCursor = current.getReader().getCursor();
        if (candidateCursor != currentCursor) {
            return candidateCursor > currentCursor;
        }
        return candidate.getExceptions().isEmpty() && !current.getExceptions().isEmpty();
    }
}
