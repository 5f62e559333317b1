/*
 * Keeps one free-text note across visits by saving the field under the "Notes" key when the screen
 * stops and restoring it on creation; getPreferences is scoped to this activity class, so other
 * screens using the same key do not overwrite it.
 */
package com.JaldeTix.dave.DataStorage;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.EditText;

/**
 * Notes page opened from the home screen and from Page6. Its text is kept in this activity's own
 * preferences, written in onStop and read back in onCreate.
 */
public class Notes extends ActionBarActivity {
    /**
     * Assigned in onCreate and read in onStop, so onStop relies on onCreate having run first.
     */
    EditText notes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);

        notes = (EditText) findViewById(R.id.notes);

        // "Trash" marks a key that was never written; an empty string is applied.
        String savedNotes = getPreferences(MODE_PRIVATE).getString("Notes", "Trash");
        // A note whose saved text is exactly "Trash" comes back blank, the same as one never
        // saved.
        if (!(savedNotes.equals("Trash"))) {
            notes.setText(savedNotes);
        }
    }

    @Override
    protected void onStop() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Notes", notes.getText().toString());
        // commit writes synchronously, so the text is stored before the activity finishes
        // stopping.
        spEditor.commit();
        super.onStop();
    }
}
