// Stand-in for the app's backend server: case details, supplements, invoices and courts, kept in memory (see Backend).
package backend;

public class Cases {
    final Backend b;

    Cases(Backend b) {
        this.b = b;
    }
}
