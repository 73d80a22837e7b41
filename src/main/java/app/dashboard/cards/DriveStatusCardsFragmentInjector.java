/*
 * Injection entry point that supplies a drive status cards fragment's dependencies.
 */
package app.dashboard.cards;

public interface DriveStatusCardsFragmentInjector {
    void injectDriveStatusCardsFragment(DriveStatusCardsFragment driveStatusCardsFragment);
}
