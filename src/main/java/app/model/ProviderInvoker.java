package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

/**
 * 인덱스에 따라 OcrResult 의 정적 메서드 중 하나를 호출하는 Function0 구현
 */
public final class ProviderInvoker implements Function0 {

    /**
     * The selector is fixed at construction. Any value other than 0, 1 or 2, such as 3 or -1,
     * falls to the default branch.
     */
    public final int expr;

    @NonNull
    public final OcrResult res;

    public ProviderInvoker(@NonNull OcrResult res, int expr) {
        this.expr = expr;
        this.res = res;
    }

    @Override
    public Object invoke() {
        // Each call runs the chosen OcrResult method again. Nothing is cached here.
        switch (this.expr) {
            case 0: // 바인딩 OcrResult getRegionPrefix 메서드 호출
                return OcrResult.getRegionPrefix(this.res);
            case 1: // 바인딩 OcrResult getLicenseNumberWithoutPrefix 메서드 호출
                return OcrResult.getLicenseNumberWithoutPrefix(this.res);
            case 2: // 바인딩 OcrResult hasNormalClassLicense 메서드 호출
                return OcrResult.hasNormalClassLicense(this.res);
            default: // 바인딩 OcrResult getPrimaryLicenseType 메서드 호출
                return OcrResult.getPrimaryLicenseType(this.res);
        }
    }
}
