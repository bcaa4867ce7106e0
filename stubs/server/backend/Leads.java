// Stand-in for the app's backend server: CRM: leads, the lead pool, follow-ups, signed customers and targets, kept in memory (see Backend).
package backend;

public class Leads {
    final Backend b;

    Leads(Backend b) {
        this.b = b;
    }
}
