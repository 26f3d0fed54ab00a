/*
 * Pairs a started Task with its options. resolveTask hands back that Task, and throws
 * IllegalStateException only when the new options report d() and the stored ones don't.
 */
package vision.tflite;

import com.google.android.gms.tasks.Task;

import app.tflite.b_2;

final class TaskEntry {

  private final b_2 options;
  private final Task task;

  TaskEntry(Task task, b_2 options, TaskRegistry taskRegistry) {
    this.task = task;
    this.options = options;
  }

  final Task resolveTask(b_2 options) {
    if (options.d() && !this.options.d()) {
      throw new IllegalStateException("TFLite has already been initialized without GPU delegate support");
    }
    return task;
  }
}
