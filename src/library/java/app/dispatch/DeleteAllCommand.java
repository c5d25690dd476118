/*
 * Empties an edit buffer by calling replace with offset 0, an empty string and the current text
 * length; every instance equals every other instance.
 */
package app.dispatch;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void apply(EditBuffer receiver) {
        receiver.replace(0, "", receiver.text.length());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return td.w_2.a(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
