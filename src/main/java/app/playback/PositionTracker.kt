package app.playback

import ui.geometry.pack
import ui.units.TimeUnits

/**
 * Tracks a packed position by feeding its two halves to two separate channels.
 *
 * @property lowBits is the channel fed with the first half of each position.
 * @property highBits is the channel fed with the second half of each position.
 * @property clockOffset holds the value last set through [setClockOffset].
 * @constructor Create empty Position tracker
 */
class PositionTracker() {
  private val lowBits = PositionChannel()
  private val highBits = PositionChannel()
  private var clockOffset = TimeUnits.zero()

  /**
   * Both channels get the same timestamp so their samples stay paired when packed back together.
   */
  fun update(timeMillis: Long, position: Long) {
    lowBits.addSample(timeMillis, TimeUnits.lowPart(position))
    highBits.addSample(timeMillis, TimeUnits.highPart(position))
  }

  /**
   * Rejoins the current values of the two channels in the same low-then-high order used by update.
   */
  fun getPosition() = pack(lowBits.currentValue(), highBits.currentValue())

  fun getClockOffset() = clockOffset

  /**
   * Only the channels are cleared; clockOffset keeps its last value.
   */
  fun reset() {
    lowBits.reset()
    highBits.reset()
  }

  fun setClockOffset(offset: Long) {
    clockOffset = offset
  }
}
