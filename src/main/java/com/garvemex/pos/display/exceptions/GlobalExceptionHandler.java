package com.garvemex.pos.display.exceptions;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.garvemex.pos.display.view.ui.base.ShowExceptionActivity;

/**
 * Crash handler that hands the throwable to ShowExceptionActivity and then ends the process. The
 * throwable is not passed on to any earlier handler.
 */
public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Activity activity;

    public GlobalExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.d("uncaughtException", String.valueOf(e.getMessage()));
        // Printing the trace fills the stack trace of the throwable and its causes, which the JVM
        // keeps only in a transient field until it is first read; Gson reads the filled one.
        Log.e("uncaughtException", Log.getStackTraceString(e));
        Intent intent = new Intent(activity, ShowExceptionActivity.class);
        // The throwable is serialized with Gson, so the "exception" extra holds JSON.
        String stackTraceString = new Gson().toJson(e);
        intent.putExtra("exception", stackTraceString);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Ends the process right after the start request.
        System.exit(0);
    }
}
