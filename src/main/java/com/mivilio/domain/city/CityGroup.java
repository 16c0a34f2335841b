/*
 * Holds cities grouped into 26 lists keyed A to Z. Each getter rewrites the pinyin of every city
 * in its list to its own lowercase letter before returning the list, so City.getSection then
 * yields that uppercase letter. Setters just store the reference they get. Because the getters
 * mutate the shared City objects on every call, any fuller pinyin a city held is lost as soon as
 * its list is read.
 */
package com.mivilio.domain.city;

import java.io.Serializable;
import java.util.List;

public class CityGroup implements Serializable{

    /**
     * Each list may be null; its getter then returns null and tags nothing.
     */
    private List<City> A;
    private List<City> B;
    private List<City> C;
    private List<City> D;
    private List<City> E;
    private List<City> F;
    private List<City> G;
    private List<City> H;
    private List<City> I;
    private List<City> J;
    private List<City> K;
    private List<City> L;
    private List<City> M;
    private List<City> N;
    private List<City> O;
    private List<City> P;
    private List<City> Q;
    private List<City> R;
    private List<City> S;
    private List<City> T;
    private List<City> U;
    private List<City> V;
    private List<City> W;
    private List<City> X;
    private List<City> Y;
    private List<City> Z;

    /**
     * For a city in A with pinyin "anqing", this sets pinyin to "a", and getSection then returns
     * "A". Calling it again is harmless, since the same letter is written.
     */
    public List<City> getA() {
        setCityPinyin(A,"a");
        return A;
    }

    /**
     * Stores the given list itself, not a copy; its cities keep their pinyin until getA is called.
     */
    public void setA(List<City> a) {
        A = a;
    }

    /**
     * The letter passed to setCityPinyin must match the getter's list, since getSection builds the
     * header from that letter.
     */
    public List<City> getB() {
        setCityPinyin(B,"b");
        return B;
    }

    public void setB(List<City> b) {
        B = b;
    }

    public List<City> getC() {
        setCityPinyin(C,"c");
        return C;
    }

    public void setC(List<City> c) {
        C = c;
    }

    public List<City> getD() {
        setCityPinyin(D,"d");
        return D;
    }

    public void setD(List<City> d) {
        D = d;
    }

    public List<City> getE() {
        setCityPinyin(E,"e");
        return E;
    }

    public void setE(List<City> e) {
        E = e;
    }

    public List<City> getF() {
        setCityPinyin(F,"f");
        return F;
    }

    public void setF(List<City> f) {
        F = f;
    }

    public List<City> getG() {
        setCityPinyin(G,"g");
        return G;
    }

    public void setG(List<City> g) {
        G = g;
    }

    public List<City> getH() {
        setCityPinyin(H,"h");
        return H;
    }

    public void setH(List<City> h) {
        H = h;
    }

    public List<City> getI() {
        setCityPinyin(I,"i");
        return I;
    }

    public void setI(List<City> i) {
        I = i;
    }

    public List<City> getJ() {
        setCityPinyin(J,"j");
        return J;
    }

    public void setJ(List<City> j) {
        J = j;
    }

    public List<City> getK() {
        setCityPinyin(K,"k");
        return K;
    }

    public void setK(List<City> k) {
        K = k;
    }

    public List<City> getL() {
        setCityPinyin(L,"l");
        return L;
    }

    public void setL(List<City> l) {
        L = l;
    }

    public List<City> getM() {
        setCityPinyin(M,"m");
        return M;
    }

    public void setM(List<City> m) {
        M = m;
    }

    public List<City> getN() {
        setCityPinyin(N,"n");
        return N;
    }

    public void setN(List<City> n) {
        N = n;
    }

    public List<City> getO() {
        setCityPinyin(O,"o");
        return O;
    }

    public void setO(List<City> o) {
        O = o;
    }

    public List<City> getP() {
        setCityPinyin(P,"p");
        return P;
    }

    public void setP(List<City> p) {
        P = p;
    }

    public List<City> getQ() {
        setCityPinyin(Q,"q");
        return Q;
    }

    public void setQ(List<City> q) {
        Q = q;
    }

    public List<City> getR() {
        setCityPinyin(R,"r");
        return R;
    }

    public void setR(List<City> r) {
        R = r;
    }

    public List<City> getS() {
        setCityPinyin(S,"s");
        return S;
    }

    public void setS(List<City> s) {
        S = s;
    }

    public List<City> getT() {
        setCityPinyin(T,"t");
        return T;
    }

    public void setT(List<City> t) {
        T = t;
    }

    public List<City> getU() {
        setCityPinyin(U,"u");
        return U;
    }

    public void setU(List<City> u) {
        U = u;
    }

    public List<City> getV() {
        setCityPinyin(V,"v");
        return V;
    }

    public void setV(List<City> v) {
        V = v;
    }

    public List<City> getW() {
        setCityPinyin(W,"w");
        return W;
    }

    public void setW(List<City> w) {
        W = w;
    }

    public List<City> getX() {
        setCityPinyin(X,"x");
        return X;
    }

    public void setX(List<City> x) {
        X = x;
    }

    public List<City> getY() {
        setCityPinyin(Y,"y");
        return Y;
    }

    public void setY(List<City> y) {
        Y = y;
    }

    /**
     * Same pattern as the other getters; Z is the last list that getAllCities in CityGroupEntity
     * reads.
     */
    public List<City> getZ() {
        setCityPinyin(Z,"z");
        return Z;
    }

    public void setZ(List<City> z) {
        Z = z;
    }


    /**
     * Shared helper behind all 26 getters; it writes the same letter to every city and does
     * nothing for a null list.
     */
    private void setCityPinyin(List<City> cities , String pinyin){
        if (cities != null){
            // A null element inside the list throws NullPointerException here.
            for (City city: cities) {
                city.setPinyin(pinyin);
            }
        }
    }
}
