package projectevents;

/**
 * A project change at one item index (a clip or song inserted, removed or trimmed).
 */
public class ProjectIndexEvent extends ProjectEvent {
    public final int index;

    public ProjectIndexEvent(final String uuid, final int index) {
        super(uuid);
        this.index = index;
    }
}
