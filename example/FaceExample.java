/*
 * Runs the library end to end the way a caller would. It builds a face record with two landmarks
 * and one contour, writes it into a Parcel, and reads a copy back through the record's CREATOR,
 * printing the copy's counts, box, angles, landmarks and contours. It then asks
 * DetectorCreatorStub, through NativeFaceDetectorProxy, for a detector and prints the settings and
 * wrapped object the service received. Nothing is asserted; the output goes to standard out.
 */
import android.graphics.PointF;
import android.os.Parcel;

import app.face.model.FaceContour;
import app.face.model.FaceDataParcel;
import app.face.model.FaceDetectionParams;
import app.face.model.FaceLandmarkInfo;
import app.face.model.NativeFaceDetector;
import app.face.model.NativeFaceDetectorProxy;
import app.face.stub.DetectorCreatorStub;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectWrapper;

/**
 * What a caller of the library writes: a face record through a Parcel and back, then a detector
 * asked of the detector-creator service (its stand-in in stubs/). Robolectric hosts Android.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceExample {
    @Test
    public void run() throws Exception {
        FaceLandmarkInfo[] landmarks = {new FaceLandmarkInfo(4, 10.5f, 20.5f, 1), new FaceLandmarkInfo(10, 30f, 40f, 2)};
        FaceContour[] contours = {new FaceContour(new PointF[] {new PointF(1, 2), new PointF(3, 4)}, 5)};
        FaceDataParcel face = new FaceDataParcel(1, 2, 10, 20, 110, 140, 0.5f, 0.25f, 15, landmarks, -5, 3, 0.9f, contours, 0.8f);

        Parcel parcel = Parcel.obtain();
        face.writeToParcel(parcel, 0);
        // Writing left the position at the end of the data. Rewinding to 0 makes the reader start
        // at the record's object header; without it the read would find no data.
        parcel.setDataPosition(0);
        FaceDataParcel read = FaceDataParcel.CREATOR.createFromParcel(parcel);
        // The copy has been fully read out, so the Parcel goes back to the pool and must not be
        // used again.
        parcel.recycle();

        System.out.println("contourCount=" + read.contourCount + " landmarkCount=" + read.landmarkCount);
        System.out.println("box=" + read.boxLeft + "," + read.boxTop + "," + read.boxRight + "," + read.boxBottom);
        System.out.println("moments=" + read.momentY + "," + read.momentZ
                + " euler=" + read.eulerX + "," + read.eulerY + "," + read.eulerZ
                + " eyesOpen=" + read.leftEyeOpen + "," + read.rightEyeOpen);
        for (FaceLandmarkInfo landmark : read.landmarks) {
            System.out.println("landmark type=" + landmark.type + " at " + landmark.eulerY + "," + landmark.eulerZ + " style=" + landmark.style);
        }
        for (FaceContour contour : read.contours) {
            System.out.println("contour type=" + contour.type + " points=" + Arrays.toString(contour.points));
        }

        NativeFaceDetectorProxy creator = new NativeFaceDetectorProxy(new DetectorCreatorStub(), DetectorCreatorStub.DESCRIPTOR, 3);
        NativeFaceDetector detector = creator.newDetector(new ObjectWrapper("caller context"), new FaceDetectionParams(1, 2, 1, true, false, 0.1f));
        // asBinder hands back the binder the detector was built on. The cast only works because
        // DetectorCreatorStub answered in this process with its own Detector object, whose params
        // and wrapped fields record what the call carried.
        DetectorCreatorStub.Detector made = (DetectorCreatorStub.Detector) detector.asBinder();
        System.out.println("detector=" + detector.getClass().getSimpleName() + " over the stand-in's detector binder");
        System.out.println("service got classifyMode=" + made.params.classifyMode + " contourMode=" + made.params.contourMode
                + " landmarkMode=" + made.params.landmarkMode + " tracking=" + made.params.tracking
                + " fastMode=" + made.params.fastMode + " speed=" + made.params.speed + " wrapped=" + made.wrapped);
    }
}
