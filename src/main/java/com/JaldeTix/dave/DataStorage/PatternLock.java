/*
 * An activity shows six page text fields and a notes field, plus seven buttons that each open a
 * separate page activity. On creation it first restores the field text from the saved instance
 * state, then overwrites each field with any value stored in the activity's private preferences.
 * It uses a sentinel default to tell when a key has never been stored. onSaveInstanceState copies
 * all seven fields into the bundle, and onStop writes them to preferences. Both use the same keys,
 * Page1 to Page6 and Notes, so a stored preference wins over bundle state on the next creation.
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

public class PatternLock extends ActionBarActivity {
    /**
     * The click handlers reassign these buttons to the view that was clicked, so after a click
     * they hold that view, not necessarily the one found here.
     */
    Button btn1, btn2, btn3, btn4, btn5, btn6, btnNotes;
    /**
     * Each field is tied to exactly one key, used both in the bundle and in preferences.
     */
    EditText txt1, txt2, txt3, txt4, txt5, txt6, txtNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock);
        btn1 = (Button) findViewById(R.id.button);
        btn2 = (Button) findViewById(R.id.button2);
        btn3 = (Button) findViewById(R.id.button3);
        btn4 = (Button) findViewById(R.id.button4);
        btn5 = (Button) findViewById(R.id.button5);
        btn6 = (Button) findViewById(R.id.button6);
        btnNotes = (Button) findViewById(R.id.button7);
        txt1 = (EditText) findViewById(R.id.editText);
        txt2 = (EditText) findViewById(R.id.editText2);
        txt3 = (EditText) findViewById(R.id.editText3);
        txt4 = (EditText) findViewById(R.id.editText4);
        txt5 = (EditText) findViewById(R.id.editText5);
        txt6 = (EditText) findViewById(R.id.editText6);
        txtNotes = (EditText) findViewById(R.id.editText7);

        // The bundle is non-null only when the activity is being recreated after
        // onSaveInstanceState ran, so fresh launches skip all seven restores.
        if (savedInstanceState != null) {
            txt1.setText(savedInstanceState.getString("Page1"));

        }


        if (savedInstanceState != null){
            txt2.setText(savedInstanceState.getString("Page2"));

        }


        if (savedInstanceState != null) {
            txt3.setText(savedInstanceState.getString("Page3"));

        }

        if (savedInstanceState != null) {
            txt4.setText(savedInstanceState.getString("Page4"));

        }

        if (savedInstanceState != null) {
            txt5.setText(savedInstanceState.getString("Page5"));

        }

        if (savedInstanceState != null) {
            txt6.setText(savedInstanceState.getString("Page6"));

        }

        if (savedInstanceState != null) {
            txtNotes.setText(savedInstanceState.getString("Notes"));

        }
        // Stored pages override the instance state; the defaults mark "nothing saved yet"
        String page1 = getPreferences(MODE_PRIVATE).getString("Page1", "Empty1");
        // Each lookup calls getPreferences again; all seven read the same activity-private
        // preference file.
        String page2 = getPreferences(MODE_PRIVATE).getString("Page2", "Empty2");
        String page3 = getPreferences(MODE_PRIVATE).getString("Page3", "Empty3");
        String page4 = getPreferences(MODE_PRIVATE).getString("Page4", "Empty4");
        String page5 = getPreferences(MODE_PRIVATE).getString("Page5", "Empty5");
        String page6 = getPreferences(MODE_PRIVATE).getString("Page6", "Empty6");
        String notes = getPreferences(MODE_PRIVATE).getString("Notes", "Trash");
        // An empty branch leaves the field as the bundle or layout set it. Text that is exactly
        // "Empty1" is treated as never saved, so it is not shown.
        if(page1.equals("Empty1")){

        }else {

            txt1.setText(page1);
        }
        if(page2.equals("Empty2")){


        }else{

            txt2.setText(page2);
        }

        if(page3.equals("Empty3")){


        }else{

            txt3.setText(page3);

        }
        if(page4.equals("Empty4")){


        }else{

            txt4.setText(page4);
        }
        if(page5.equals("Empty5")){


        }else{

            txt5.setText(page5);


        }
        if(page6.equals("Empty6")){


        }else{

            txt6.setText(page6);
        }
        // Notes uses "Trash" as its sentinel rather than an "EmptyN" value, matching its default
        // above.
        if(notes.equals("Trash")){


        }else{

            txtNotes.setText(notes);
        }
    }

    /**
     * Casts the clicked view to Button, so it expects to be wired to a Button. It then starts
     * Page1 with an explicit intent built on the application context.
     */
    public void HomePage1(View v){
        btn1= (Button)v;
        startActivity(new Intent(getApplicationContext(), Page1.class));



    }

    public void HomePage2(View v){
        btn2 = (Button)v;
        startActivity(new Intent(getApplicationContext(), Page2.class));

    }

    public void HomePage3(View v){
        btn3 = (Button)v;
        startActivity(new Intent(getApplicationContext(), Page3.class));

    }

    public void HomePage4(View v){
        btn4 = (Button)v;
        startActivity(new Intent(getApplicationContext(), Page4.class));

    }

    public void HomePage5(View v){
        btn5 = (Button)v;
        startActivity(new Intent(getApplicationContext(), Page5.class));

    }

    public void HomePage6(View v){
        btn6 = (Button)v;
        startActivity(new Intent(getApplicationContext(), Page6.class));

    }

    /**
     * Same pattern as the page handlers, opening the Notes activity.
     */
    public void HomeNotes(View v){
        btnNotes = (Button)v;
        startActivity(new Intent(getApplicationContext(), Notes.class));

    }

  /**
   * All seven keys are put into outState before calling super, so they are in the bundle the
   * system keeps. Page1 is written inline, and the rest go through the PG helpers.
   */
  @Override
    protected void onSaveInstanceState(Bundle outState){
    outState.putString("Page1", txt1.getText().toString());
    PG2(outState);
    PG3(outState);
    PG4(outState);
    PG5(outState);
    PG6(outState);
    Notes(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each PG helper writes one field's current text into the bundle under its page key.
     */
    protected  void PG2(Bundle outState){
        outState.putString("Page2", txt2.getText().toString());

    }

    protected  void PG3(Bundle outState){
        outState.putString("Page3", txt3.getText().toString());

    }

    protected  void PG4(Bundle outState){
        outState.putString("Page4", txt4.getText().toString());

    }

    protected  void PG5(Bundle outState){
        outState.putString("Page5", txt5.getText().toString());

    }

    protected  void PG6(Bundle outState){
        outState.putString("Page6", txt6.getText().toString());

    }

    /**
     * Overloads Notes() by its Bundle parameter. This one fills the bundle, while the no-argument
     * version writes preferences.
     */
    protected  void Notes(Bundle outState){
        outState.putString("Notes", txtNotes.getText().toString());
    }

    /**
     * Opens its own editor and commits synchronously, so each page is written to disk as a
     * separate commit.
     */
    private void Page1(){
        SharedPreferences.Editor pageOne = getPreferences(MODE_PRIVATE).edit();
        pageOne.putString("Page1",txt1.getText().toString());
        pageOne.commit();

    }

    private void Page2(){
        SharedPreferences.Editor page2 = getPreferences(MODE_PRIVATE).edit();
        page2.putString("Page2", txt2.getText().toString());
        page2.commit();

    }

    private void Page3(){
        SharedPreferences.Editor page3 = getPreferences(MODE_PRIVATE).edit();
        page3.putString("Page3", txt3.getText().toString());
        page3.commit();

    }

    private void Page4(){
        SharedPreferences.Editor page4 =getPreferences(MODE_PRIVATE).edit();
        page4.putString("Page4", txt4.getText().toString());
        page4.commit();

    }

    private void Page5(){
        SharedPreferences.Editor page5 =getPreferences(MODE_PRIVATE).edit();
        page5.putString("Page5", txt5.getText().toString());
        page5.commit();

    }

    private void Page6(){
        SharedPreferences.Editor page6 =getPreferences(MODE_PRIVATE).edit();
        page6.putString("Page6", txt6.getText().toString());
        page6.commit();

    }
    /**
     * Persists the notes field under "Notes", the key onCreate checks against the "Trash" default.
     */
    private void Notes(){
        SharedPreferences.Editor notes =getPreferences(MODE_PRIVATE).edit();
        notes.putString("Notes", txtNotes.getText().toString());
        notes.commit();

    }
    /**
     * Runs when the activity stops being visible, for example after a page button opens another
     * activity. All seven fields are committed before super.onStop.
     */
    @Override
    protected void onStop(){
        Page1();
        Page2();
        Page3();
        Page4();
        Page5();
        Page6();
        Notes();
        super.onStop();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pattern_lock, menu);
        // Returning true shows the inflated menu.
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
            // The settings item is consumed here with no further action.
            return true;
        }

        // Any other item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
