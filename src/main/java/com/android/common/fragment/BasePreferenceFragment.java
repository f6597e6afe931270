/*
 * Preference-screen counterpart of BaseFragment's navigation helpers. It reads the host as a
 * BaseActivity each time one is needed and opens fragments with the same FRAGMENT_VIEW action and
 * extra keys. Its startActivity passes intents through unchanged, with no leftViewText extra, and
 * it does no tracing, logging or state saving.
 */
package com.android.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.android.common.activity.BaseActivity;

public class BasePreferenceFragment extends PreferenceFragment
{
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException for a host that does not extend BaseActivity. Both
        // setTitle methods go through it, so they need the fragment attached.
        return (BaseActivity) getActivity();
    }

    public void setTitle(CharSequence title)
    {
        getBaseActivity().setTitle(title);
    }

    public void setTitle(int titleid)
    {
        getBaseActivity().setTitle(titleid);
    }

    @Override
    public void startActivity(Intent intent)
    {
        super.startActivity(intent);
    }

    public void startFragment(Class<?> clazz, Bundle arguments)
    {
        // Same action and extra keys as BaseFragment.startFragment; arguments may be null.
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        intent.putExtra("fragment_arguments", arguments);
        startActivity(intent);
    }

    public void startFragment(Class<?> clazz)
    {
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        startActivity(intent);
    }

    public void startFragmentForResult(Class<?> clazz, int requestCode)
    {
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        startActivityForResult(intent, requestCode);
    }

    public void startFragmentForResult(Class<?> clazz, Bundle arguments, int requestCode)
    {
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        intent.putExtra("fragment_arguments", arguments);
        startActivityForResult(intent, requestCode);
    }
}
