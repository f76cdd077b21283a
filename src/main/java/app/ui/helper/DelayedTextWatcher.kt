/*
 * Debounces text input: each change to the trimmed text is written to the shared textRef, and
 * onChanged fires after delayMillis only if nothing newer replaced it.
 */
package app.ui.helper

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedTextWatcher(
    private val textRef: Ref.ObjectRef<String>,
    private val lifecycleOwner: LifecycleOwner,
    private val delayMillis: Long,
    private val onChanged: (s: String) -> Unit
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text: String = s?.toString()?.trim() ?: ""
        // Skips edits that leave the trimmed text unchanged, such as added trailing spaces.
        if (text != textRef.element) {
            textRef.element = text
            lifecycleOwner.lifecycleScope.launch {
                delay(delayMillis)
                // A later edit has overwritten textRef, so this older pending job does nothing.
                if (textRef.element == text) {
                    onChanged(textRef.element)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
