package projectevents;

/**
 * A project item moved from one index to another.
 */
public class ProjectIndexRangeEvent extends ProjectEvent {
    public final int oldIndex;
    public final int newIndex;

    public ProjectIndexRangeEvent(final String uuid, final int oldIndex, final int newIndex) {
        super(uuid);
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }
}
