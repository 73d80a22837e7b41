package projectevents;

/**
 * A change to the video project with this uuid, posted on the event bus.
 */
public class ProjectEvent {
    public final String uuid;

    public ProjectEvent(final String uuid) {
        this.uuid = uuid;
    }
}
