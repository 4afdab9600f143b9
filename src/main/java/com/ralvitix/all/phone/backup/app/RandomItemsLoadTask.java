package com.ralvitix.all.phone.backup.app;

import android.os.AsyncTask;

import com.ralvitix.all.phone.backup.app.data.model.AppItem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Builds a shuffled copy of the activity's apps off the main thread and reports through the
 * activity's handler.
 */
class RandomItemsLoadTask extends AsyncTask<Void, Void, Void> {
    final ExitActivity activity;

    RandomItemsLoadTask(ExitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        loadItems(params);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        handleResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Draws random indices and drops repeats until each index is taken once. takenIndices ends as a
     * permutation of 0..n-1, and appCache holds the items in that order. Expected draws are about
     * n times H(n), so 10 apps need roughly 29. With no apps, both lists keep their earlier value.
     */
    protected Void loadItems(Void[] params){
        try {
            activity.fetchExitApps();
            if (activity.apps.size() > 0) {
                Random generator = new Random();
                activity.appCache = new ArrayList<>(activity.apps.size());
                activity.takenIndices = new ArrayList<>(activity.apps.size());

                // Copy the items in random order, taking each index once
                for (int i = 0; i < activity.apps.size(); ) {
                    Integer r = generator.nextInt(activity.apps.size());

                    if (!activity.takenIndices.contains(r)) {
                        activity.takenIndices.add(r);

                    } else {
                        continue;
                    }
                    AppItem appItem = activity.apps.get(r);
                    activity.appCache.add(appItem);
                    i++;
                }
            }
            // Sent after every run without an exception, even when apps is empty; 99 follows any
            // exception.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));

        } catch (Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));

        }
        return null;
    }

    protected void handleResult(Void result){
        super.onPostExecute(result);
    }
}
