// Stand-in for a Jetpack Compose internal (TextInputServiceAndroid's queued commands), under the name the merged
// code calls.
package textinput;

/** Commands queued for the text input service, in ordinal order 0 to 3. */
public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
