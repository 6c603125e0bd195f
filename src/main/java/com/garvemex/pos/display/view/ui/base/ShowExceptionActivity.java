/*
 * Shows an exception passed in as JSON on an error screen, with its message, stack trace, and its
 * cause's message and trace. onCreate binds the views first, then sets the title, then fills the
 * text from the intent. A close button ends the whole task stack.
 */
package com.garvemex.pos.display.view.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.garvemex.pos.display.R;

public class ShowExceptionActivity extends AppCompatActivity {

    /**
     * Set by initAllControls; loadData writes to them, so they must be bound before it runs.
     */
    private TextView textViewTitle, textViewMessage, textViewStackTrace, textViewCauseMessage, textViewCauseStackTrace;
    private Button buttonCloseApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_exception);

        // Must come before loadData, which uses these views and clicks buttonCloseApp.
        initAllControls();
        textViewTitle.setText(getResources().getString(R.string.title_exception_occured));
        loadData();
    }


    private void initAllControls() {
        textViewTitle = findViewById(R.id.textViewTitle);
        textViewMessage = findViewById(R.id.textViewMessage);
        textViewStackTrace = findViewById(R.id.textViewStackTrace);
        textViewCauseMessage = findViewById(R.id.textViewCauseMessage);
        textViewCauseStackTrace = findViewById(R.id.textViewCauseStackTrace);
        buttonCloseApp = findViewById(R.id.buttonCloseApp);
        buttonCloseApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the same task, closing the
                // app's screens.
                finishAffinity();
            }
        });
    }

    // The exception arrives as JSON in the "exception" extra; without one the app is closed.
    private void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Gson gson = new Gson();
            String str = bundle.getString("exception");
            // Gson returns null for null input, so a bundle with no "exception" string ends up in
            // the close branch below.
            Exception e = gson.fromJson(str, Exception.class);
            if(e == null) {
                // Runs the click listener directly, so this reuses the finishAffinity path.
                buttonCloseApp.callOnClick();
                return;
            }
            if(e.getMessage() != null) {
                textViewMessage.setText(e.getMessage());
            }
            // One line per frame; two frames give "frameA\nframeB\n".
            String temp = "";
            if(e.getStackTrace() != null) {
                for (StackTraceElement ste : e.getStackTrace()) {
                    temp += ste.toString() + "\n";
                }
                textViewStackTrace.setText(temp);
            }
            if(e.getCause() != null && e.getCause().getMessage() != null) {
                textViewCauseMessage.setText(e.getCause().getMessage());
            }
            // Reset so the cause's trace does not start with the top-level frames.
            temp = "";
            if(e.getCause() != null && e.getCause().getStackTrace() != null) {
                for (StackTraceElement ste : e.getCause().getStackTrace()) {
                    temp += ste.toString() + "\n";
                }
                textViewCauseStackTrace.setText(temp);
            }
        }

    }

}
