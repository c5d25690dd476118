/*
 * Writes the single value it receives into the held SettableState and returns Unit. Kind only
 * chooses the cast: Boolean for 0 and 1, InputValue for 2, and SelectionValue otherwise.
 */
package app.pages.compose;

public final class ValueSetter implements functions.ComposableTextSetter {
    public final int kind;
    public final runtime.SettableState state;

    public ValueSetter(runtime.SettableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    Boolean flag = (Boolean) value;
                    // getClass makes a null value throw NullPointerException before the state is
                    // written; the default branch has no such call, so a null reaches setValue
                    // there.
                    flag.getClass();
                    this.state.setValue(flag);
                    break;
                }
            case 1:
                {
                    Boolean flag = (Boolean) value;
                    flag.getClass();
                    this.state.setValue(flag);
                    break;
                }
            case 2:
                {
                    textinput.InputValue inputValue = (textinput.InputValue) value;
                    inputValue.getClass();
                    this.state.setValue(inputValue);
                    break;
                }
            default:
                this.state.setValue((selection.SelectionValue) value);
                break;
        }
        return core.Unit.INSTANCE;
    }
}
