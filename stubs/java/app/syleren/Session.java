// Stand-in: the value type of the abstract getSession() of one of SharedSqlStatement's merged library roles,
// which nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public interface Session {
}
