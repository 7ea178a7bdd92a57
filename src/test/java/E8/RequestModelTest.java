package E8;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestModelTest {
    /** Tag 1 gives the pipeline the receive-side phases, any other tag the send-side ones. */
    @Test
    public void phasesFollowTheTag() {
        assertEquals("Monitoring", new RequestPipeline(true, 1).phases.get(2).name);
        assertEquals("Transform", new RequestPipeline(false, 0).phases.get(2).name);
    }
}
