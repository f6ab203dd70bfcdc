// Stand-in for the support Fragment: an android.app.Fragment whose callbacks call the short-named ones.
package android.support.v4.b;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class t extends Fragment {
    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        return a(i, c, s);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        a(c);
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        d(s);
    }

    @Override
    public void onActivityCreated(Bundle s) {
        super.onActivityCreated(s);
        e(s);
    }

    @Override
    public void onResume() {
        super.onResume();
        k();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        q();
    }

    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater i) {
        a(m, i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i) {
        return a(i);
    }

    public View a(LayoutInflater i, ViewGroup c, Bundle s) {
        return null;
    }

    public void a(Context c) {
    }

    public void d(Bundle s) {
    }

    public void e(Bundle s) {
    }

    public void k() {
    }

    public void q() {
    }

    public void a(Menu m, MenuInflater i) {
    }

    public boolean a(MenuItem i) {
        return false;
    }

    public void b(Bundle b) {
        setArguments(b);
    }

    public Bundle b() {
        return getArguments();
    }

    public Context c() {
        return getContext();
    }

    public w d() {
        return (w) getActivity();
    }

    public View i() {
        return getView();
    }

    public void b(boolean b) {
        setHasOptionsMenu(b);
    }

    public String a(int id) {
        return getString(id);
    }

    public void c(Transition t) {
        setSharedElementEnterTransition(t);
    }

    public void d(Transition t) {
        setSharedElementReturnTransition(t);
    }

    public void a(Transition t) {
        setEnterTransition(t);
    }

    public void b(Transition t) {
        setExitTransition(t);
    }
}
