// Stand-in for AgentWeb's WebLifeCycle (the library can't be had here): only what this app calls.
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
