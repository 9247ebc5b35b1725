/*
 * Wraps a task posted to the main looper and runs it there.
 */
package com.caltevia.android.api.base;

class MainThreadTask implements Runnable {
  final BaseAPI api;
  final Runnable task;

  MainThreadTask(BaseAPI api, Runnable task) {
    this.api = api;
    this.task = task;
  }

  @Override public void run() {task.run();}
}
