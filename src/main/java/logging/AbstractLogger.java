/*
 * A base logger that keeps a started flag for the LifeCycle contract and leaves building log
 * events to subclasses. start and stop only flip the flag.
 */
package logging;

import logcore.LifeCycle;
import logcore.LogEvent;
import logcore.LoggingComponent;
import loghierarchy.LogHierarchy;
import loghierarchy.LogName;
import loglevel.LogLevel;

public abstract class AbstractLogger extends LoggingComponent implements LifeCycle {
    /**
     * Package-private, so other classes in logging can set it directly without start or stop.
     */
    boolean started = false;

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    /**
     * Create a new log event object with the given parameters.
     */
    public abstract LogEvent newLogEvent(LogLevel level, LogName name, LogHierarchy parent,
                                             String msg, Object[] args, Throwable t);
}
