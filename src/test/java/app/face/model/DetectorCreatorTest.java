/*
 * Tests NativeFaceDetectorProxy.newDetector against two kinds of service. DetectorCreatorStub
 * checks that the wrapped object and the settings arrive. Bare Binders, answering every call with
 * a fixed reply, check how the proxy handles a local detector, a null binder and a written
 * exception.
 */
package app.face.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import app.face.stub.DetectorCreatorStub;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class DetectorCreatorTest {
    private static final FaceDetectionParams PARAMS = new FaceDetectionParams(1, 2, 3, true, true, 0.25f);

    /** Asks a service that answers every transaction by writing the given reply. */
    private static NativeFaceDetector askServiceReplying(Consumer<Parcel> reply) throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel out, int flags) {
                // The code and request data are ignored; every call gets the same reply.
                reply.accept(out);
                // Returning true reports the transaction as handled, so the client goes on to read
                // the reply.
                return true;
            }
        };
        return new NativeFaceDetectorProxy(service, "creator", 3).newDetector(new ObjectWrapper(null), PARAMS);
    }

    @Test
    public void newDetectorGetsTheServicesDetector() throws Exception {
        Object context = new Object();
        NativeFaceDetector detector = new NativeFaceDetectorProxy(new DetectorCreatorStub(), DetectorCreatorStub.DESCRIPTOR, 3)
                .newDetector(new ObjectWrapper(context), PARAMS);

        DetectorCreatorStub.Detector made = (DetectorCreatorStub.Detector) detector.asBinder();
        assertSame(context, made.wrapped);
        FaceDetectionParams got = made.params;
        // Comparing boxed lists checks all six settings in one assertion and shows every value on
        // failure.
        assertEquals(List.of(1, 2, 3, true, true, 0.25f),
                List.of(got.classifyMode, got.contourMode, got.landmarkMode, got.tracking, got.fastMode, got.speed));
    }

    @Test
    public void aLocalDetectorComesBackAsItself() throws Exception {
        Binder detectorBinder = new Binder();
        NativeFaceDetector local = new NativeFaceDetector(detectorBinder, "detector", 3);
        // With the interface attached under DETECTOR_DESCRIPTOR, a local lookup on this binder
        // finds local, so the proxy is expected to return that same object.
        detectorBinder.attachInterface(local, DetectorCreatorStub.DETECTOR_DESCRIPTOR);

        assertSame(local, askServiceReplying(reply -> {
            reply.writeNoException();
            reply.writeStrongBinder(detectorBinder);
        }));
    }

    @Test
    public void aReplyWithNoBinderGivesNull() throws Exception {
        assertNull(askServiceReplying(reply -> {
            reply.writeNoException();
            // A null binder in the reply must come back as a null detector.
            reply.writeStrongBinder(null);
        }));
    }

    @Test
    public void anExceptionTheServiceWritesReachesTheCaller() {
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> askServiceReplying(reply -> reply.writeException(new IllegalStateException("no detector"))));
        assertEquals("no detector", thrown.getMessage());
    }
}
