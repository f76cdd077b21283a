/*
 * Four mutable boolean flags; only the fourth starts as true.
 */
package app.settings

class ToggleState {
    var flagOne = false
    var flagTwo = false
    var flagThree = false
    var flagFour = true
}
