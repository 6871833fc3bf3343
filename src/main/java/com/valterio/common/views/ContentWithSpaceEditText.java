/*
 * After each change the watcher strips all spaces, puts one back before the 4th and 8th
 * characters, and moves the cursor back to its place. The characters are not checked to be digits.
 * getTextWithoutSpace returns the text with every space removed.
 */
package com.valterio.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number input shown in groups of 3, 4 and 4 digits ("138 1234 5678").
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before index 3 and index 7 of the stripped text, so 13812345678
                    // becomes "138 1234 5678", and longer input keeps growing the last group.
                    if (i == 3 || i == 7) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Returning when nothing changes ends the recursion: s.replace fires this watcher
                // again, and the second call finds the text already grouped.
                if (grouped.toString().contentEquals(s)) {
                    return;
                }
                // The cursor stays behind the same number of digits as before the regrouping.
                int cursor = Math.max(0, getSelectionEnd());
                int kept = s.subSequence(0, Math.min(cursor, s.length())).toString().replace(" ", "").length();
                s.replace(0, s.length(), grouped);
                // Maps the digit count back to a position: 5 digits before the cursor gives 5 + 1
                // = 6, just past the first space, and 8 gives 10.
                int position = kept + (kept > 3 ? 1 : 0) + (kept > 7 ? 1 : 0);
                setSelection(Math.min(position, s.length()));
            }
        });
    }

    public String getTextWithoutSpace() {
        // getText can be null, and that case gives an empty string.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
