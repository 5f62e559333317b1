/*
 * Holds eight input fields for its own layout, restoring them when the activity is recreated and
 * when it is launched again, and links back to Page2 and on to Page4. Field text goes into the
 * Bundle in onSaveInstanceState and into this activity's private preferences in onStop, under
 * Database through Database7 in both. In onCreate the Bundle values are applied first and the
 * preference values second, so a committed preference wins. The key names match Page2's, yet
 * getPreferences keeps a file per activity class, so nothing is shared between the two pages.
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

public class Page3 extends ActionBarActivity {
    /**
     * Every save and restore step here maps Database to name1, Database1 to username1, Database2
     * to email1, Database3 to password1, Database4 to name2, Database5 to username2, Database6 to
     * email2 and Database7 to password2.
     */
    EditText name1, username1, email1, password1, name2, username2, email2, password2;
    Button button_1, button_2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups; the same ids as Page2 resolve here only because
        // findViewById searches the activity_page3 layout that is now set.
        setContentView(R.layout.activity_page3);

        name1 = (EditText) findViewById(R.id.name_1);
        name2 = (EditText) findViewById(R.id.name_2);
        username1 = (EditText) findViewById(R.id.username_1);
        username2 = (EditText) findViewById(R.id.username_2);
        password1 = (EditText) findViewById(R.id.password_1);
        password2 = (EditText) findViewById(R.id.password_2);
        email1 = (EditText) findViewById(R.id.email_1);
        email2 = (EditText) findViewById(R.id.email_2);
        // The ids btnPage1 and btnPage3 only fill these fields at startup; the handlers btnPage2
        // and btnPage4 overwrite them with whichever view was clicked.
        button_1 = (Button) findViewById(R.id.btnPage1);
        button_2 = (Button) findViewById(R.id.btnPage3);

        // Bundle restore happens only when the activity is recreated; getString gives null for a
        // key the Bundle lacks.
        if(savedInstanceState != null)  {
            String name_1 = savedInstanceState.getString("Database");
                name1.setText(name_1);
        }

        if(savedInstanceState != null) {
            String username_1 = savedInstanceState.getString("Database1");
            username1.setText(username_1);
        }

        if(savedInstanceState != null) {
            String email_1 = savedInstanceState.getString("Database2");
            email1.setText(email_1);
        }

        if(savedInstanceState != null) {
            String password_1 = savedInstanceState.getString("Database3");
            password1.setText(password_1);
        }

        if(savedInstanceState != null) {
            String name_2 = savedInstanceState.getString("Database4");
            name2.setText(name_2);
        }

        if(savedInstanceState != null) {
            String username_2 = savedInstanceState.getString("Database5");
            username2.setText(username_2);
        }

        if(savedInstanceState != null) {
            String email_2 = savedInstanceState.getString("Database6");
            email2.setText(email_2);
        }

        if(savedInstanceState != null) {
            String password_2 = savedInstanceState.getString("Database7");
            password2.setText(password_2);
        }

        // Each read names a sentinel default, Empty or Empty1 through Empty7; the checks below
        // skip a field whose value equals its sentinel, including a value the user typed that
        // happens to match.
        String database = getPreferences(Context.MODE_PRIVATE).getString("Database", "Empty");
        String database1 = getPreferences(Context.MODE_PRIVATE).getString("Database1", "Empty1");
        String database2 = getPreferences(Context.MODE_PRIVATE).getString("Database2", "Empty2");
        String database3 = getPreferences(Context.MODE_PRIVATE).getString("Database3", "Empty3");
        String database4 = getPreferences(Context.MODE_PRIVATE).getString("Database4", "Empty4");
        String database5 = getPreferences(Context.MODE_PRIVATE).getString("Database5", "Empty5");
        String database6 = getPreferences(Context.MODE_PRIVATE).getString("Database6", "Empty6");
        String database7 = getPreferences(Context.MODE_PRIVATE).getString("Database7", "Empty7");

        // Example: if onStop committed Database as "Kim", database is "Kim" and name1 shows it
        // over any Bundle text; if nothing was committed it is "Empty" and name1 is left
        // unchanged.
        if(!(database.equals("Empty"))) {
            name1.setText(database);
        }

        if(!(database1.equals("Empty1"))) {
            username1.setText(database1);
        }

        if(!(database2.equals("Empty2"))) {
            email1.setText(database2);
        }

        if(!(database3.equals("Empty3"))) {
            password1.setText(database3);
        }

        if(!(database4.equals("Empty4"))) {
            name2.setText(database4);
        }

        if(!(database5.equals("Empty5"))) {
            username2.setText(database5);
        }

        if(!(database6.equals("Empty6"))) {

            email2.setText(database6);
        }

        if(!(database7.equals("Empty7"))) {
            password2.setText(database7);
        }
    }

    /**
     * The public void (View) signature is what Android needs for a handler named by
     * android:onClick in a layout. The cast throws ClassCastException for a view that is not a
     * Button; each click starts a fresh Page2 instance.
     */
    public void btnPage2 (View v) {
        button_1 = (Button) v;
        startActivity(new Intent(getApplicationContext(), Page2.class));
    }

    /**
     * Works like btnPage2 but starts Page4.
     */
    public void btnPage4(View v) {
        button_2 = (Button) v;
        startActivity(new Intent(getApplicationContext(), Page4.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // name1 goes in directly under Database; the seven onSave helpers add the rest before
        // super writes the views' own state.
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

    /**
     * Every onSaveN puts one field under DatabaseN, matching the key the corresponding restore
     * block reads, so the two sides must change together.
     */
    protected void onSave1(Bundle outState) {
        outState.putString("Database1", username1.getText().toString());
    }

    protected void onSave2(Bundle outState) {
        outState.putString("Database2", email1.getText().toString());
    }

    protected void onSave3(Bundle outState) {
        outState.putString("Database3", password1.getText().toString());
    }

    protected void onSave4(Bundle outState) {
        outState.putString("Database4", name2.getText().toString());
    }

    protected void onSave5(Bundle outState) {
        outState.putString("Database5", username2.getText().toString());
    }

    protected void onSave6(Bundle outState) {
        outState.putString("Database6", email2.getText().toString());
    }

    protected void onSave7(Bundle outState) {
        outState.putString("Database7", password2.getText().toString());
    }

    /**
     * Each DataN helper opens its own editor and commits synchronously, so a stop performs eight
     * writes in sequence.
     */
    private void Data() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database", name1.getText().toString());
        spEditor.commit();
    }

    private void Data1() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database1", username1.getText().toString());
        spEditor.commit();
    }

    private void Data2() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database2", email1.getText().toString());
        spEditor.commit();
    }

    private void Data3() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database3", password1.getText().toString());
        spEditor.commit();
    }

    private void Data4() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database4", name2.getText().toString());
        spEditor.commit();
    }

    private void Data5() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database5", username2.getText().toString());
        spEditor.commit();
    }

    private void Data6() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database6", email2.getText().toString());
        spEditor.commit();
    }

    private void Data7() {
        SharedPreferences.Editor spEditor = getPreferences(Context.MODE_PRIVATE).edit();
        spEditor.putString("Database7", password2.getText().toString());
        spEditor.commit();
    }

    @Override
    protected void onStop() {
        // All preference writes complete before super.onStop. A blank field is committed as "",
        // which is not its sentinel, so the next onCreate blanks that field rather than keeping
        // the Bundle text.
        Data();
        Data1();
        Data2();
        Data3();
        Data4();
        Data5();
        Data6();
        Data7();
        super.onStop();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_page3, menu);
        // Returning true makes the menu inflated from menu_page3 visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is treated as handled without doing anything; other items go to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
