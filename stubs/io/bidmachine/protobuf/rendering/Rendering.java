// Stand-in for BidMachine internal (protobuf Rendering enums).
package io.bidmachine.protobuf.rendering;

/**
 * One constant per enum, and no getNumber as generated protobuf enums have.
 */
public final class Rendering {
    public static final class Image {
        public enum ScaleType { FIT }
    }

    public static final class Phase {
        public static final class Event {
            public enum EventName { SHOW }

            public static final class Task {
                public enum TaskName { NONE }
            }
        }

        public static final class ViewComponent {
            public enum ViewComponentType { VIEW }
        }
    }
}
