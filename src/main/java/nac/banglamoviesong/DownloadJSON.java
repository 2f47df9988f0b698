/*
 * Provides an execute method whose body is empty, so calling it does nothing.
 */
package nac.banglamoviesong;

public class DownloadJSON {

    public void execute() {
    }
}
