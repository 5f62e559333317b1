/*
 * Shows the same eight-field form as Page4, two sets of name, username, email and password, and
 * keeps its text when the activity is recreated and between visits. onSaveInstanceState puts every
 * field into the state Bundle, and onStop commits every field to preferences private to this
 * activity. onCreate restores from the Bundle and then from those preferences, so a stored value
 * overwrites the Bundle copy. The eight keys "Database" to "Database7" each belong to one field,
 * and two click handlers move to Page4 and Page6.
 */
package com.JaldeTix.dave.DataStorage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Page5 extends ActionBarActivity {

    /**
     * Found in onCreate by the btnPage1 and btnPage3 ids, then overwritten with the clicked view
     * inside each click handler.
     */
    Button button_1, button_2;
    /**
     * Key mapping: name1 "Database", username1 "Database1", email1 "Database2", password1
     * "Database3", then name2, username2, email2 and password2 take "Database4" to "Database7".
     */
    EditText password1, username1, name1, email1,
            password2, username2, name2, email2;

    /**
     * findViewById has to run before the restore blocks, which call setText on these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);

        name1 = (EditText) findViewById(R.id.name_1);
        name2 = (EditText) findViewById(R.id.name_2);
        username1 = (EditText) findViewById(R.id.username_1);
        username2 = (EditText) findViewById(R.id.username_2);
        password1 = (EditText) findViewById(R.id.password_1);
        password2 = (EditText) findViewById(R.id.password_2);
        email1 = (EditText) findViewById(R.id.email_1);
        email2 = (EditText) findViewById(R.id.email_2);
        button_1 = (Button) findViewById(R.id.btnPage1);
        button_2 = (Button) findViewById(R.id.btnPage3);

        // savedInstanceState is null on a fresh start, so these blocks only run on recreation,
        // when onSaveInstanceState has already stored all eight keys.
        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database");
            name1.setText(savedText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database1");
            username1.setText(savedText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database2");
            email1.setText(savedText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database3");
            password1.setText(savedText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database4");
            name2.setText(savedText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database5");
            username2.setText(savedText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database6");
            email2.setText(savedText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString("Database7");
            password2.setText(savedText);
        }

        // getPreferences opens a file tied to this activity class, so Page5's values stay apart
        // from Page4's and Page6's despite the shared key names. Each default differs so its check
        // can tell a missing key from a stored one.
        String Data = getPreferences(MODE_PRIVATE).getString("Database", "Empty");
        String Data1 = getPreferences(MODE_PRIVATE).getString("Database1", "Empty1");
        String Data2 = getPreferences(MODE_PRIVATE).getString("Database2", "Empty2");
        String Data3 = getPreferences(MODE_PRIVATE).getString("Database3", "Empty3");
        String Data4 = getPreferences(MODE_PRIVATE).getString("Database4", "Empty4");
        String Data5 = getPreferences(MODE_PRIVATE).getString("Database5", "Empty5");
        String Data6 = getPreferences(MODE_PRIVATE).getString("Database6", "Empty6");
        String Data7 = getPreferences(MODE_PRIVATE).getString("Database7", "Empty7");

        // Applied after the Bundle values, so any stored entry replaces them: with "x" in the
        // Bundle and "y" stored, name1 shows "y". If the stored text equals its default, for
        // example "Empty1" typed as a username, the field keeps its current text.
        if (!Data.equals("Empty")) {
            name1.setText(Data);
        }

        if (!Data1.equals("Empty1")) {
            username1.setText(Data1);
        }

        if (!Data2.equals("Empty2")) {
            email1.setText(Data2);
        }

        if (!Data3.equals("Empty3")) {
            password1.setText(Data3);
        }

        if (!Data4.equals("Empty4")) {
            name2.setText(Data4);
        }

        if (!Data5.equals("Empty5")) {
            username2.setText(Data5);
        }

        if (!Data6.equals("Empty6")) {
            email2.setText(Data6);
        }

        if (!Data7.equals("Empty7")) {
            password2.setText(Data7);
        }
    }

    //transfer page 5 to page 4
    public void btnPage4(View v) {
        // The signature matches an android:onClick handler, and the cast fails with
        // ClassCastException for a view that is not a Button.
        button_1 = (Button) v;
        // This activity is not finished here, so its onStop commits the fields once Page4 covers
        // it.
        startActivity(new Intent(getApplicationContext(), Page4.class));
    }

    //transfer page 5 to page 6
    public void btnPage6(View v) {
        button_2 = (Button) v;
        // Same as btnPage4, but it goes to Page6 and stores the view in button_2.
        startActivity(new Intent(getApplicationContext(), Page6.class));
    }

    //method of OnSaveInstanceState for Name
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the name key inline and the other seven through onSave1 to onSave7, so all eight
        // are in the one Bundle that onCreate reads.
        outState.putString("Database", name1.getText().toString());
        onSave1(outState);
        onSave2(outState);
        onSave3(outState);
        onSave4(outState);
        onSave5(outState);
        onSave6(outState);
        onSave7(outState);
        super.onSaveInstanceState(outState);
    }

    //method of OnSaveInstanceState for Username
    protected void onSave1(Bundle outState) {
        // Only onSaveInstanceState calls this, and it copies the text as it stands at that moment.
        outState.putString("Database1", username1.getText().toString());
    }

    //method of OnSaveInstanceState for Email
    protected void onSave2(Bundle outState) {
        outState.putString("Database2", email1.getText().toString());
    }

    //method of OnSaveInstanceState for Password
    protected void onSave3(Bundle outState) {
        outState.putString("Database3", password1.getText().toString());
    }

    //method of OnSaveInstanceState for Name 2
    protected void onSave4(Bundle outState) {
        outState.putString("Database4", name2.getText().toString());
    }

    //method of OnSaveInstanceState for username 2
    protected void onSave5(Bundle outState) {
        outState.putString("Database5", username2.getText().toString());
    }

    //method of OnSaveInstanceState for email 2
    protected void onSave6(Bundle outState) {
        outState.putString("Database6", email2.getText().toString());
    }

    //method of OnSaveInstanceState for password 2
    protected void onSave7(Bundle outState) {
        outState.putString("Database7", password2.getText().toString());
    }

    //method of shared preferences for Name 1
    private void Data() {
        // Each of these methods opens its own editor, puts one string and commits at once; commit
        // is synchronous and its boolean result is ignored, so a failed write goes unreported.
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database", name1.getText().toString());
        spEditor.commit();
    }

    //method of shared preferences for Username
    private void Data1() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database1", username1.getText().toString());
        spEditor.commit();
    }

    //method of shared preferences for Email
    private void Data2() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database2", email1.getText().toString());
        spEditor.commit();
    }

    //method of shared preferences for Password
    private void Data3() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database3", password1.getText().toString());
        spEditor.commit();
    }

    //method of shared preferences for Name 2
    private void Data4() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database4", name2.getText().toString());
        spEditor.commit();
    }

    //method of shared preferences for Username 2
    private void Data5() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database5", username2.getText().toString());
        spEditor.commit();
    }

    //method of shared preferences for Email 2
    private void Data6() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database6", email2.getText().toString());
        spEditor.commit();
    }

    //method of shared preferences for Password 2
    private void Data7() {
        SharedPreferences.Editor spEditor = getPreferences(MODE_PRIVATE).edit();
        spEditor.putString("Database7", password2.getText().toString());
        spEditor.commit();
    }

    @Override
    protected void onStop() {
        // save all fields to the shared preferences
        Data();
        // Each call writes a different key, so their order does not matter, but the result is
        // eight separate commits each time the activity stops.
        Data1();
        Data2();
        Data3();
        Data4();
        Data5();
        Data6();
        Data7();
        // The superclass is called after all fields are written.
        super.onStop();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_page5, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is handled by returning true and doing nothing else.
            return true;
        }

        // Any other id returns whatever the superclass decides.
        return super.onOptionsItemSelected(item);
    }
}
