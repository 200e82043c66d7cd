package com.mivorio.dev304875.app307705;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The preferences screen.
 */
public class MivorioPreferencesActivity extends SherlockPreferenceActivity {
}
