package com.skt.tmap.vsm.map.marker;

import java.util.Objects;

/**
 * <pre>
 * 3D 마커를 리소스를 지정하기 위한 클래스.
 * 실제 표현하는 3D 모델은 3D용 모델 데이터 리소스를 지정해야 한다.
 * </pre>
 */
@SuppressWarnings("WeakerAccess")
public class Marker3DModel {
    /**
     * 3D 모델 패키지 명
     */
    public final String mPackageCode;

    /**
     * 3D 모델 리소스 명
     */
    public final String mResourceCode;

    /**
     * 3D 모델용 텍스쳐 경로. 미지정 시 null 지정 가능.
     */
    public final String mTexturePath;

    /**
     * @param packageCode  3D 모델 패키지 명
     * @param resourceCode 3D 모델 리소스 명
     */
    public Marker3DModel(String packageCode, String resourceCode) {
        mPackageCode = packageCode;
        mResourceCode = resourceCode;
        // This form leaves the texture path null. Readers of mTexturePath must handle null.
        mTexturePath = null;
    }

    /**
     * @param packageCode  3D 모델 패키지 명
     * @param resourceCode 3D 모델 리소스 명
     * @param texturePath  3D 모델용 텍스쳐 경로
     */
    public Marker3DModel(String packageCode, String resourceCode, String texturePath) {
        // All three values are stored as given, including null, with no checks.
        mPackageCode = packageCode;
        mResourceCode = resourceCode;
        mTexturePath = texturePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Marker3DModel model = (Marker3DModel) o;
        return Objects.equals(mPackageCode, model.mPackageCode) &&
                Objects.equals(mResourceCode, model.mResourceCode) &&
                Objects.equals(mTexturePath, model.mTexturePath);
    }

}
