// Stand-in for the app's backend server: tasks, sub-tasks, comments and task files, kept in memory (see Backend).
package backend;

public class Tasks {
    final Backend b;

    Tasks(Backend b) {
        this.b = b;
    }
}
