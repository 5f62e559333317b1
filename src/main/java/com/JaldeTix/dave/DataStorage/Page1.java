/*
 * Keeps the text of eight input fields, two groups of name, username, password and email, across
 * recreation and across separate launches, and opens Page2 from a button. onSaveInstanceState
 * copies each field into the Bundle and onStop commits each field to preferences private to this
 * activity, using the same key for a field in both stores. onCreate reads the Bundle first and the
 * preferences second, so a stored preference value replaces whatever the Bundle restored.
 */
package com.JaldeTix.dave.DataStorage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Page1 extends ActionBarActivity {
    /**
     * Key map used by every save and restore step: name1 NOTES, username1 Data, email1 EMAIL,
     * password1 PASSWORD, name2 Data2, username2 User, email2 Email2, password2 Password2.
     */
    EditText name1, email2, password2, name2, username2;
    EditText username1, password1, email1;

    Button btnNextPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or each findViewById returns null and
        // the later setText calls throw.
        setContentView(R.layout.activity_page1);

        name1 = (EditText) findViewById(R.id.name1);
        username1 = (EditText) findViewById(R.id.username1);
        password1 = (EditText) findViewById(R.id.password1);
        email1 = (EditText) findViewById(R.id.email1);

        name2 = (EditText) findViewById(R.id.name2);
        username2 = (EditText) findViewById(R.id.username2);
        password2 = (EditText) findViewById(R.id.password2);
        email2 = (EditText) findViewById(R.id.email2);

        btnNextPage = (Button) findViewById(R.id.btnPage2);

        // A non-null Bundle means the activity is being recreated; getString returns null for any
        // key the Bundle does not hold.
        if (savedInstanceState != null) {
            name1.setText(savedInstanceState.getString("NOTES"));
        }

        if(savedInstanceState != null) {
            name2.setText(savedInstanceState.getString("Data2"));
            }



        if (savedInstanceState != null) {
            username1.setText(savedInstanceState.getString("Data"));
        }

        if (savedInstanceState != null) {
            email1.setText(savedInstanceState.getString("EMAIL"));
        }

        if (savedInstanceState != null) {
            password1.setText(savedInstanceState.getString("PASSWORD"));
        }

        if(savedInstanceState != null) {
            username2.setText(savedInstanceState.getString("User"));
        }

        if(savedInstanceState != null) {
            email2.setText(savedInstanceState.getString("Email2"));
        }

        if(savedInstanceState != null) {
            password2.setText(savedInstanceState.getString("Password2"));

        }

        // getPreferences returns a file scoped to this activity class. Each read passes its own
        // sentinel default, which the checks below use to tell a never-committed key from a stored
        // value.
        String name = getPreferences(Context.MODE_PRIVATE).getString("NOTES", "EMPTY");
        String username = getPreferences(Context.MODE_PRIVATE).getString("Data", "Trash");
        String email = getPreferences(Context.MODE_PRIVATE).getString("EMAIL", "GARBAGE");
        String password = getPreferences(Context.MODE_PRIVATE).getString("PASSWORD", "PASSING");
        String secondName = getPreferences(Context.MODE_PRIVATE).getString("Data2", "EMPTY2");
        String secondUsername = getPreferences(Context.MODE_PRIVATE).getString("User", "User2");
        String secondEmail = getPreferences(Context.MODE_PRIVATE).getString("Email2", "Email3");
        String secondPassword = getPreferences(Context.MODE_PRIVATE).getString("Password2", "Password3");

        // Example: after onStop committed Data as "amy", username is "amy" and replaces the field
        // text; on a first launch it is "Trash" and the field keeps its Bundle or layout text. A
        // user who typed exactly "Trash" is also not restored.
        if (!(username.equals("Trash"))) {
            username1.setText(username);
        }

        if (!(name.equals("EMPTY"))) {
            name1.setText(name);
        }
        if (!(secondName.equals("EMPTY2"))) {
            name2.setText(secondName);
        }

        if (!(email.equals("GARBAGE"))) {
            email1.setText(email);
        }

        if (!(password.equals("PASSING"))) {
            password1.setText(password);
        }

        if (!(secondUsername.equals("User2"))) {
            username2.setText(secondUsername);
        }

        if (!(secondEmail.equals("Email3"))) {
            email2.setText(secondEmail);
        }

        if (!(secondPassword.equals("Password3"))) {
            password2.setText(secondPassword);

        }
    }

    /**
     * A public void method taking one View is the form Android requires for a handler named in a
     * layout's android:onClick. The cast throws ClassCastException for a view that is not a
     * Button, and every click starts a new Page2.
     */
    public void btnClickPage2(View v) {
        btnNextPage = (Button) v;
        startActivity(new Intent(getApplicationContext(), Page2.class));
    }

    /**
     * These Bundle helpers overload the no-argument methods of the same names further down, which
     * write to preferences instead.
     */
    protected void Username1(Bundle outState) {
        outState.putString("Data", username1.getText().toString());
    }

    protected void Name2(Bundle outState) {
        outState.putString("Data2", name2.getText().toString());
    }

    protected void Password1(Bundle outState) {
        outState.putString("PASSWORD", password1.getText().toString());
    }

    protected void Email1(Bundle outState) {
        outState.putString("EMAIL", email1.getText().toString());
    }

    protected void Username2(Bundle outState) {
        outState.putString("User", username2.getText().toString());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // name1 is written inline because no Name1(Bundle) helper exists; all eight keys go in
        // before super adds the views' own state.
        outState.putString("NOTES", name1.getText().toString());
        Username1(outState);
        Name2(outState);
        Password1(outState);
        Email1(outState);
        Username2(outState);
        Email2(outState);
        Password2(outState);
        super.onSaveInstanceState(outState);
    }

    protected void Email2(Bundle outState) {
        outState.putString("Email2", email2.getText().toString());
    }

    protected void Password2(Bundle outState) {
        outState.putString("Password2", password2.getText().toString());
    }



    /**
     * Each helper opens its own editor and calls commit, which writes synchronously, so onStop
     * performs eight separate writes in turn.
     */
    private void Username1() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Data", username1.getText().toString());
        spEditor.commit();

    }

    private void Name2() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Data2", name2.getText().toString());
        spEditor.commit();
    }

    private void Email1() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("EMAIL", email1.getText().toString());
        spEditor.commit();
    }

    private void Password1() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("PASSWORD", password1.getText().toString());
        spEditor.commit();
    }

    private void Name1() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("NOTES", name1.getText().toString());
        spEditor.commit();
    }

    private void Username2() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("User", username2.getText().toString());
        spEditor.commit();
    }

    private void Password2() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Password2", password2.getText().toString());
        spEditor.commit();
    }

    private void Email2() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Email2", email2.getText().toString());
        spEditor.commit();
    }

    @Override
    protected void onStop() {
        // An empty field is stored as "", which differs from its sentinel, so the next onCreate
        // sets that field to empty rather than leaving the Bundle text.
        Name1();
        Username1();
        Email1();
        Password1();
        Name2();
        Username2();
        Email2();
        Password2();
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_page1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled with no action; any other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
