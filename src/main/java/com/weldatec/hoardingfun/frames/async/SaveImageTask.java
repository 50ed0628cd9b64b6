/*
 * Shows a progress dialog on the UI thread, saves the given view under the given file name through
 * Utils on a background thread, then back on the UI thread dismisses the dialog, starts
 * MainActivity and finishes the calling activity.
 */
package com.weldatec.hoardingfun.frames.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.weldatec.hoardingfun.frames.activities.MainActivity;
import com.weldatec.hoardingfun.frames.utils.Utils;

@SuppressWarnings("deprecation")
public class SaveImageTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {

	private Context mContext;
	ProgressDialog mProgress;
	private String mFileName;

	private View frameLayout;
	/**
	 * The context must be an Activity, because onPostExecute casts it to finish it.
	 */
	public SaveImageTask(Context con, View layout, String fileName) {
		super();
		mContext = con;
		frameLayout = layout;
		mFileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		mProgress = new ProgressDialog(mContext);
		mProgress.setIndeterminate(true);
		mProgress.setCancelable(false);
		mProgress.setMessage("Saving ...");
		mProgress.setOnCancelListener(this);
		mProgress.show();
		
	}
	@Override
	protected void onPostExecute(Void result) {
		// Dismisses only while the dialog still has a window.
		if(mProgress.getWindow() != null) {
			mProgress.dismiss();
		}
		
		Intent intent = new Intent(mContext, MainActivity.class);
		mContext.startActivity(intent);
		super.onPostExecute(result);
		((Activity)mContext).finish();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling the task makes AsyncTask call onCancelled instead of onPostExecute, so
		// MainActivity is not started.
		cancel(true);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected Void doInBackground(Void... params) {
		Utils.saveFrameAndPhoto(frameLayout, mFileName);
		return null;
	}

}
