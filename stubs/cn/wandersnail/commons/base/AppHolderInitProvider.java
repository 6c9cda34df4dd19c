// Stand-in for the wandersnail commons start-up provider (library not available here): hands the application to AppHolder.
package cn.wandersnail.commons.base;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Created by the system before Application.onCreate, so AppHolder tracks activities from the first one on.
 */
public class AppHolderInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        AppHolder.initialize((Application) getContext().getApplicationContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
