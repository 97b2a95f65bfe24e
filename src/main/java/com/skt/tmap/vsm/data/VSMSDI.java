/*
 * Value holder for an SDI entry with public mutable code, point and speed-limit fields, compared
 * field by field in equals and shallow-copied by clone.
 */
package com.skt.tmap.vsm.data;

import android.text.TextUtils;

public final class VSMSDI implements Cloneable {
	public String mSdiCode;	
	public VSMMapPoint mSdiPoint;
	public int mSdiSpeedLimit;

	@Override
	public boolean equals(Object obj) {
		if ( this == obj )
        {
            return true;
        }

        if ( obj != null )
        {
            Class<?> parmType = obj.getClass();
            if ( VSMSDI.class == parmType )
            {
                VSMSDI vSdi = (VSMSDI) obj;
                // Requires the exact class. Codes are compared null-safely with TextUtils.equals,
                // points with VSMMapPoint.equals, and two null points count as equal.
                return ( TextUtils.equals(mSdiCode, vSdi.mSdiCode) )
                    && ( mSdiSpeedLimit == vSdi.mSdiSpeedLimit )
                    && ((mSdiPoint == null && vSdi.mSdiPoint == null) || (mSdiPoint != null && mSdiPoint.equals(vSdi.mSdiPoint)))
                    
                    ;
            }
        }
        return false;
	}

	/**
	 * The clone shares the same VSMMapPoint instance, so changes to that point are seen through
	 * both objects.
	 */
	@Override
	public VSMSDI clone() {

		VSMSDI vsmSdi = null;
		try {
			vsmSdi = (VSMSDI) super.clone();

			vsmSdi.mSdiCode = mSdiCode;
			vsmSdi.mSdiPoint = mSdiPoint;
			vsmSdi.mSdiSpeedLimit = mSdiSpeedLimit;
		} catch (CloneNotSupportedException e) {

		}

		return vsmSdi;
	}

}
