// Stand-in for the app's backend server: the projects (cases), their members, stages and files, kept in memory (see Backend).
package backend;

public class Projects {
    final Backend b;

    Projects(Backend b) {
        this.b = b;
    }
}
