package com.google.android.material;

public final class R {

  private R() {}

  public static final class anim {

    private anim() {}
  }

  public static final class animator {

    public static int a = 2130837513;

    public static int b = 2130837514;

    public static int c = 2130837515;

    public static int d = 2130837516;

    public static int e = 2130837527;

    public static int f = 2130837528;

    public static int g = 2130837529;

    public static int h = 2130837530;

    public static int i = 2130837532;

    public static int j = 2130837533;

    public static int k = 2130837534;

    public static int l = 2130837535;

    private animator() {}
  }

  public static final class attr {

    public static int a = 2130968618;

    public static int b = 2130968627;

    public static int c = 2130968633;

    public static int d = 2130968659;

    public static int e = 2130968683;

    public static int f = 2130968684;

    public static int g = 2130968731;

    public static int h = 2130968745;

    public static int i = 2130968760;

    public static int j = 2130968794;

    public static int k = 2130968795;

    public static int l = 2130968797;

    public static int m = 2130968798;

    public static int n = 2130968799;

    public static int o = 2130968801;

    public static int p = 2130968802;

    public static int q = 2130968808;

    public static int r = 2130968814;

    public static int s = 2130968819;

    public static int t = 2130968824;

    public static int u = 2130968925;

    public static int v = 2130968928;

    public static int w = 2130968930;

    public static int x = 2130968931;

    public static int y = 2130968932;

    public static int z = 2130968934;

    public static int A = 2130969077;

    public static int B = 2130969220;

    public static int C = 2130969225;

    public static int D = 2130969226;

    public static int E = 2130969229;

    public static int F = 2130969239;

    public static int G = 2130969240;

    public static int H = 2130969247;

    public static int I = 2130969251;

    public static int J = 2130969252;

    public static int K = 2130969253;

    public static int L = 2130969279;

    public static int M = 2130969282;

    public static int N = 2130969283;

    public static int O = 2130969284;

    public static int P = 2130969288;

    public static int Q = 2130969289;

    public static int R = 2130969291;

    public static int S = 2130969308;

    public static int T = 2130969369;

    public static int U = 2130969434;

    public static int V = 2130969435;

    public static int W = 2130969436;

    public static int X = 2130969452;

    public static int Y = 2130969453;

    public static int Z = 2130969454;

    public static int a0 = 2130969455;

    public static int b0 = 2130969456;

    public static int c0 = 2130969538;

    public static int d0 = 2130969562;

    public static int e0 = 2130969565;

    public static int f0 = 2130969601;

    public static int g0 = 2130969605;

    public static int h0 = 2130969624;

    private attr() {}
  }

  public static final class bool {

    private bool() {}
  }

  public static final class color {

    public static int a = 2131099782;

    public static int b = 2131100266;

    public static int c = 2131100304;

    public static int d = 2131100327;

    public static int e = 2131100328;

    public static int f = 2131100331;

    private color() {}
  }

  public static final class dimen {

    public static int a = 2131165286;

    public static int b = 2131165296;

    public static int c = 2131165301;

    public static int d = 2131165305;

    public static int e = 2131165306;

    public static int f = 2131165311;

    public static int g = 2131165317;

    public static int h = 2131165326;

    public static int i = 2131165327;

    public static int j = 2131165333;

    public static int k = 2131165461;

    public static int l = 2131165462;

    public static int m = 2131165463;

    public static int n = 2131165464;

    public static int o = 2131165465;

    public static int p = 2131165466;

    public static int q = 2131165512;

    public static int r = 2131165513;

    public static int s = 2131165514;

    public static int t = 2131165520;

    public static int u = 2131165529;

    public static int v = 2131165530;

    public static int w = 2131165531;

    public static int x = 2131165532;

    public static int y = 2131165533;

    public static int z = 2131165534;

    public static int A = 2131165535;

    public static int B = 2131165536;

    public static int C = 2131165537;

    public static int D = 2131165538;

    public static int E = 2131165546;

    public static int F = 2131165547;

    public static int G = 2131165554;

    public static int H = 2131165555;

    public static int I = 2131165556;

    public static int J = 2131165557;

    public static int K = 2131165559;

    public static int L = 2131165560;

    public static int M = 2131165561;

    public static int N = 2131165563;

    public static int O = 2131165595;

    public static int P = 2131165596;

    public static int Q = 2131165598;

    public static int R = 2131165602;

    public static int S = 2131165603;

    public static int T = 2131165604;

    public static int U = 2131165615;

    public static int V = 2131165616;

    public static int W = 2131165617;

    public static int X = 2131165618;

    public static int Y = 2131165619;

    public static int Z = 2131165620;

    public static int a0 = 2131165642;

    public static int b0 = 2131165644;

    public static int c0 = 2131165675;

    public static int d0 = 2131165677;

    public static int e0 = 2131165688;

    public static int f0 = 2131165709;

    public static int g0 = 2131165721;

    public static int h0 = 2131165726;

    public static int i0 = 2131165729;

    public static int j0 = 2131165730;

    public static int k0 = 2131165731;

    public static int l0 = 2131165732;

    public static int m0 = 2131165737;

    public static int n0 = 2131165742;

    private dimen() {}
  }

  public static final class drawable {

    public static int a = 2131230846;

    public static int b = 2131230877;

    public static int c = 2131230879;

    public static int d = 2131230887;

    public static int e = 2131230888;

    public static int f = 2131230890;

    public static int g = 2131230892;

    public static int h = 2131230896;

    private drawable() {}
  }

  public static final class id {

    public static int a = 2131296386;

    public static int b = 2131296403;

    public static int c = 2131296411;

    public static int d = 2131296418;

    public static int e = 2131296432;

    public static int f = 2131296434;

    public static int g = 2131296435;

    public static int h = 2131296495;

    public static int i = 2131296505;

    public static int j = 2131296554;

    public static int k = 2131296555;

    public static int l = 2131296556;

    public static int m = 2131296557;

    public static int n = 2131296558;

    public static int o = 2131296559;

    public static int p = 2131296560;

    public static int q = 2131296561;

    public static int r = 2131296562;

    public static int s = 2131296563;

    public static int t = 2131296564;

    public static int u = 2131296565;

    public static int v = 2131296566;

    public static int w = 2131296569;

    public static int x = 2131296570;

    public static int y = 2131296571;

    public static int z = 2131296572;

    public static int A = 2131296581;

    public static int B = 2131296583;

    public static int C = 2131296584;

    public static int D = 2131296585;

    public static int E = 2131296586;

    public static int F = 2131296589;

    public static int G = 2131296590;

    public static int H = 2131296591;

    public static int I = 2131296592;

    public static int J = 2131296593;

    public static int K = 2131296594;

    public static int L = 2131296597;

    public static int M = 2131296598;

    public static int N = 2131296599;

    public static int O = 2131296600;

    public static int P = 2131296601;

    public static int Q = 2131296604;

    public static int R = 2131296606;

    public static int S = 2131296607;

    public static int T = 2131296608;

    public static int U = 2131296609;

    public static int V = 2131296610;

    public static int W = 2131296613;

    public static int X = 2131296614;

    public static int Y = 2131296615;

    public static int Z = 2131296616;

    public static int a0 = 2131296617;

    public static int b0 = 2131296618;

    public static int c0 = 2131296682;

    public static int d0 = 2131296707;

    public static int e0 = 2131296718;

    public static int f0 = 2131296719;

    public static int g0 = 2131296778;

    public static int h0 = 2131296783;

    public static int i0 = 2131296784;

    public static int j0 = 2131296785;

    public static int k0 = 2131296786;

    public static int l0 = 2131296787;

    public static int m0 = 2131296788;

    public static int n0 = 2131296804;

    public static int o0 = 2131296824;

    private id() {}
  }

  public static final class integer {

    public static int a = 2131361794;

    public static int b = 2131361827;

    public static int c = 2131361839;

    private integer() {}
  }

  public static final class interpolator {

    private interpolator() {}
  }

  public static final class layout {

    public static int a = 2131492898;

    public static int b = 2131492899;

    public static int c = 2131492902;

    public static int d = 2131492903;

    public static int e = 2131492905;

    public static int f = 2131492907;

    public static int g = 2131492908;

    public static int h = 2131492910;

    public static int i = 2131492911;

    public static int j = 2131492912;

    public static int k = 2131492926;

    public static int l = 2131492927;

    public static int m = 2131492928;

    public static int n = 2131492930;

    public static int o = 2131492931;

    public static int p = 2131492932;

    public static int q = 2131492933;

    public static int r = 2131492942;

    public static int s = 2131492943;

    public static int t = 2131492944;

    public static int u = 2131492946;

    public static int v = 2131492948;

    public static int w = 2131492951;

    public static int x = 2131492952;

    public static int y = 2131492955;

    public static int z = 2131492957;

    public static int A = 2131492958;

    public static int B = 2131492964;

    public static int C = 2131492965;

    private layout() {}
  }

  public static final class plurals {

    public static int a = 2131689472;

    private plurals() {}
  }

  public static final class string {

    public static int a = 2131820580;

    public static int b = 2131820609;

    public static int c = 2131820610;

    public static int d = 2131820611;

    public static int e = 2131820613;

    public static int f = 2131820636;

    public static int g = 2131820637;

    public static int h = 2131820669;

    public static int i = 2131820689;

    public static int j = 2131820690;

    public static int k = 2131820691;

    public static int l = 2131820692;

    public static int m = 2131820698;

    public static int n = 2131820699;

    public static int o = 2131820701;

    public static int p = 2131820702;

    public static int q = 2131820703;

    public static int r = 2131820706;

    public static int s = 2131820711;

    public static int t = 2131820712;

    public static int u = 2131820713;

    public static int v = 2131820714;

    public static int w = 2131820717;

    public static int x = 2131820720;

    public static int y = 2131820722;

    public static int z = 2131820723;

    public static int A = 2131820724;

    public static int B = 2131820725;

    public static int C = 2131820726;

    public static int D = 2131820727;

    public static int E = 2131820728;

    public static int F = 2131820729;

    public static int G = 2131820730;

    public static int H = 2131820731;

    public static int I = 2131820732;

    public static int J = 2131820734;

    public static int K = 2131820739;

    public static int L = 2131820740;

    public static int M = 2131820741;

    public static int N = 2131820742;

    public static int O = 2131820743;

    public static int P = 2131820744;

    public static int Q = 2131820745;

    public static int R = 2131820748;

    private string() {}
  }

  public static final class style {

    public static int a = 2131886379;

    public static int b = 2131886382;

    public static int c = 2131886493;

    public static int d = 2131886591;

    public static int e = 2131886644;

    public static int f = 2131886842;

    public static int g = 2131886913;

    public static int h = 2131886915;

    public static int i = 2131886916;

    public static int j = 2131886917;

    public static int k = 2131886918;

    public static int l = 2131886921;

    public static int m = 2131886922;

    public static int n = 2131886923;

    public static int o = 2131887072;

    public static int p = 2131887073;

    public static int q = 2131887081;

    public static int r = 2131887093;

    public static int s = 2131887099;

    public static int t = 2131887095;

    public static int u = 2131887100;

    public static int v = 2131887105;

    public static int w = 2131887106;

    public static int x = 2131887107;

    public static int y = 2131887109;

    public static int z = 2131887112;

    public static int A = 2131887113;

    public static int B = 2131887114;

    public static int C = 2131887137;

    public static int D = 2131887148;

    public static int E = 2131887149;

    public static int F = 2131887150;

    public static int G = 2131887170;

    public static int H = 2131887172;

    public static int I = 2131887180;

    public static int J = 2131887184;

    private style() {}
  }

  public static final class styleable {

    public static int A0 = 8;

    public static int A1 = 1;

    public static int A2 = 1;

    public static int A3;

    public static int A4 = 5;

    public static int A5 = 8;

    public static int A6 = 62;

    public static int B0 = 9;

    public static int B2 = 2;

    public static int B3 = 1;

    public static int B4 = 6;

    public static int B5 = 9;

    public static int B6 = 63;

    public static int C0 = 10;

    public static int C2 = 3;

    public static int C4 = 7;

    public static int C5 = 10;

    public static int C6 = 64;

    public static int D0 = 11;

    public static int D2 = 4;

    public static int D3;

    public static int D4 = 8;

    public static int D5 = 11;

    public static int D6 = 65;

    public static int E;

    public static int E0 = 12;

    public static int E2 = 5;

    public static int E3 = 1;

    public static int E4 = 9;

    public static int E5 = 12;

    public static int E6 = 66;

    public static int F = 1;

    public static int F0 = 13;

    public static int F2 = 6;

    public static int F3 = 2;

    public static int F5 = 13;

    public static int G = 2;

    public static int G0 = 14;

    public static int G2 = 7;

    public static int G5 = 14;

    public static int G6;

    public static int H = 3;

    public static int H0 = 15;

    public static int H2 = 8;

    public static int H3;

    public static int H4 = 8;

    public static int H5 = 15;

    public static int H6 = 1;

    public static int I = 4;

    public static int I0 = 16;

    public static int I2 = 9;

    public static int I3 = 1;

    public static int I5 = 16;

    public static int I6 = 2;

    public static int J = 5;

    public static int J0 = 17;

    public static int J2 = 10;

    public static int J3 = 2;

    public static int J5 = 17;

    public static int K = 6;

    public static int K0 = 18;

    public static int K2 = 11;

    public static int K4;

    public static int K5 = 18;

    public static int L = 7;

    public static int L0 = 19;

    public static int L2 = 12;

    public static int L3;

    public static int L4 = 1;

    public static int L5 = 19;

    public static int L6;

    public static int M = 8;

    public static int M0 = 20;

    public static int M2 = 13;

    public static int M3 = 1;

    public static int M4 = 2;

    public static int M5 = 20;

    public static int M6 = 1;

    public static int N = 9;

    public static int N0 = 21;

    public static int N2 = 14;

    public static int N4 = 3;

    public static int N5 = 21;

    public static int N6 = 2;

    public static int O = 10;

    public static int O0 = 22;

    public static int O1;

    public static int O2 = 15;

    public static int O3;

    public static int O4 = 4;

    public static int O5 = 22;

    public static int O6 = 3;

    public static int P = 11;

    public static int P0 = 23;

    public static int P1 = 1;

    public static int P2 = 16;

    public static int P3 = 1;

    public static int P4 = 5;

    public static int P5 = 23;

    public static int P6 = 4;

    public static int Q0 = 24;

    public static int Q2 = 19;

    public static int Q3 = 2;

    public static int Q4 = 6;

    public static int Q5 = 24;

    public static int Q6 = 5;

    public static int R0 = 25;

    public static int R2 = 20;

    public static int R3 = 3;

    public static int R4 = 7;

    public static int R5 = 25;

    public static int R6 = 6;

    public static int S0 = 26;

    public static int S1;

    public static int S3 = 4;

    public static int S5 = 26;

    public static int S6 = 7;

    public static int T0 = 27;

    public static int T2;

    public static int T5 = 27;

    public static int U;

    public static int U0 = 28;

    public static int U1;

    public static int U2 = 1;

    public static int U5 = 28;

    public static int V = 1;

    public static int V0 = 29;

    public static int V1 = 1;

    public static int V2 = 2;

    public static int V5 = 29;

    public static int W = 2;

    public static int W0 = 30;

    public static int W5 = 30;

    public static int X = 3;

    public static int X0 = 31;

    public static int X2 = 1;

    public static int X5 = 31;

    public static int Y = 4;

    public static int Y0 = 32;

    public static int Y2 = 2;

    public static int Y5 = 32;

    public static int Z = 5;

    public static int Z0 = 33;

    public static int Z1;

    public static int Z2 = 3;

    public static int Z5 = 33;

    public static int a0 = 6;

    public static int a1 = 34;

    public static int a2 = 1;

    public static int a3 = 4;

    public static int a6 = 34;

    public static int b0 = 7;

    public static int b1 = 35;

    public static int b2 = 2;

    public static int b3 = 6;

    public static int b6 = 35;

    public static int c0 = 8;

    public static int c1 = 36;

    public static int c3 = 7;

    public static int c5;

    public static int c6 = 36;

    public static int d0 = 9;

    public static int d1 = 37;

    public static int d3 = 8;

    public static int d5 = 1;

    public static int d6 = 37;

    public static int e0 = 10;

    public static int e1 = 39;

    public static int e3 = 9;

    public static int e5 = 2;

    public static int e6 = 38;

    public static int f0 = 11;

    public static int f1 = 40;

    public static int f5 = 3;

    public static int f6 = 39;

    public static int g0 = 12;

    public static int g1 = 41;

    public static int g3;

    public static int g5 = 4;

    public static int g6 = 40;

    public static int h0 = 13;

    public static int h3 = 1;

    public static int h5 = 5;

    public static int h6 = 41;

    public static int i0 = 14;

    public static int i1;

    public static int i3 = 2;

    public static int i5 = 6;

    public static int i6 = 42;

    public static int j0 = 15;

    public static int j1 = 1;

    public static int j3 = 3;

    public static int j5 = 7;

    public static int j6 = 43;

    public static int k0 = 16;

    public static int k1 = 2;

    public static int k3 = 4;

    public static int k5 = 8;

    public static int k6 = 44;

    public static int l;

    public static int l0 = 17;

    public static int l1 = 3;

    public static int l3 = 5;

    public static int l5 = 9;

    public static int l6 = 45;

    public static int m = 1;

    public static int m0 = 18;

    public static int m1 = 4;

    public static int m3 = 6;

    public static int m4;

    public static int m5 = 10;

    public static int m6 = 46;

    public static int n = 2;

    public static int n0 = 19;

    public static int n1 = 5;

    public static int n3 = 7;

    public static int n5 = 12;

    public static int n6 = 47;

    public static int o = 3;

    public static int o0 = 20;

    public static int o1 = 6;

    public static int o3 = 8;

    public static int o5 = 14;

    public static int o6 = 48;

    public static int p = 4;

    public static int p3 = 9;

    public static int p6 = 49;

    public static int q = 5;

    public static int q5;

    public static int q6 = 50;

    public static int r = 6;

    public static int r1;

    public static int r6 = 51;

    public static int s = 7;

    public static int s0;

    public static int s1 = 1;

    public static int s3;

    public static int s4;

    public static int s5;

    public static int s6 = 52;

    public static int t0 = 1;

    public static int t3 = 1;

    public static int t5 = 1;

    public static int t6 = 53;

    public static int u0 = 2;

    public static int u1;

    public static int u3 = 2;

    public static int u5 = 2;

    public static int u6 = 54;

    public static int v;

    public static int v0 = 3;

    public static int v1 = 1;

    public static int v2;

    public static int v4;

    public static int v5 = 3;

    public static int v6 = 55;

    public static int w = 1;

    public static int w0 = 4;

    public static int w1 = 2;

    public static int w2 = 1;

    public static int w4 = 1;

    public static int w5 = 4;

    public static int w6 = 56;

    public static int x = 2;

    public static int x0 = 5;

    public static int x2 = 2;

    public static int x3;

    public static int x4 = 2;

    public static int x5 = 5;

    public static int x6 = 59;

    public static int y0 = 6;

    public static int y3 = 1;

    public static int y4 = 3;

    public static int y5 = 6;

    public static int y6 = 60;

    public static int z0 = 7;

    public static int z1;

    public static int z2;

    public static int z4 = 4;

    public static int z5 = 7;

    public static int z6 = 61;

    public static int[] a =
        new int[] {
          2130968645, 2130968653, 2130968654, 2130968838, 2130968839, 2130968840, 2130968841,
              2130968842, 2130968843, 2130968881, 2130968897, 2130968898, 2130968929, 2130969035,
              2130969042, 2130969048, 2130969049, 2130969053, 2130969066, 2130969088, 2130969208,
              2130969303, 2130969352, 2130969364, 2130969365, 2130969468, 2130969472, 2130969585,
              2130969598
        };

    public static int[] b = new int[] {16842931};

    public static int[] c = new int[] {16843071};

    public static int[] d = new int[] {};

    public static int[] e =
        new int[] {2130968645, 2130968653, 2130968777, 2130969035, 2130969472, 2130969598};

    public static int[] f = new int[] {2130968951, 2130969072};

    public static int[] g =
        new int[] {
          16842994, 2130968704, 2130968705, 2130969196, 2130969197, 2130969299, 2130969425,
              2130969429
        };

    public static int[] h =
        new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static int[] i = new int[] {16842960, 16843161};

    public static int[] j = new int[] {16843161, 16843849, 16843850, 16843851};

    public static int[] k =
        new int[] {
          16842964, 16843919, 16844096, 2130968929, 2130968952, 2130969186, 2130969187,
              2130969458
        };

    public static int[] t = new int[] {2130969452, 2130969453, 2130969455, 2130969456};

    public static int[] u = new int[] {2130969183, 2130969184, 2130969185};

    public static int[] y = new int[] {16843033, 2130969443, 2130969583, 2130969584};

    public static int[] z = new int[] {16843074, 2130969579, 2130969580, 2130969581};

    public static int[] A =
        new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static int[] B =
        new int[] {
          16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968910,
              2130968911, 2130968912, 2130968913, 2130968915, 2130968916, 2130968917, 2130968918,
              2130968933, 2130968984, 2130969015, 2130969024, 2130969114, 2130969189, 2130969514,
              2130969563
        };

    public static int[] C =
        new int[] {
          16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
              2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
              2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
              2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
              2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612,
              2130968616, 2130968617, 2130968618, 2130968619, 2130968633, 2130968679, 2130968697,
              2130968698, 2130968699, 2130968700, 2130968701, 2130968707, 2130968708, 2130968731,
              2130968741, 2130968790, 2130968791, 2130968792, 2130968794, 2130968795, 2130968796,
              2130968797, 2130968814, 2130968816, 2130968827, 2130968853, 2130968894, 2130968895,
              2130968896, 2130968900, 2130968905, 2130968922, 2130968923, 2130968926, 2130968927,
              2130968928, 2130969048, 2130969064, 2130969192, 2130969193, 2130969194, 2130969195,
              2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
              2130969205, 2130969206, 2130969328, 2130969329, 2130969330, 2130969351, 2130969353,
              2130969369, 2130969371, 2130969372, 2130969373, 2130969406, 2130969407, 2130969408,
              2130969409, 2130969439, 2130969440, 2130969480, 2130969537, 2130969539, 2130969540,
              2130969541, 2130969543, 2130969544, 2130969545, 2130969546, 2130969552, 2130969553,
              2130969600, 2130969601, 2130969603, 2130969604, 2130969660, 2130969679, 2130969680,
              2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687,
              2130969688
        };

    public static int[] D =
        new int[] {
          2130968646, 2130968657, 2130968658, 2130968660, 2130968661, 2130968662, 2130969050,
              2130969051, 2130969258, 2130969309, 2130969657, 2130969658
        };

    public static int[] Q =
        new int[] {
          16843065, 2130969040, 2130969067, 2130969268, 2130969418, 2130969420, 2130969612,
              2130969615, 2130969617
        };

    public static int[] R =
        new int[] {
          2130968655, 2130968929, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
              2130969043, 2130969302, 2130969321, 2130969323, 2130969324
        };

    public static int[] S = new int[] {16843072, 2130969082};

    public static int[] T =
        new int[] {
          16843039, 16843040, 16843840, 2130968655, 2130968669, 2130968670, 2130968671,
              2130968672, 2130968673, 2130968675, 2130968676, 2130968677, 2130969030, 2130969215,
              2130969216, 2130969217, 2130969321, 2130969323, 2130969324, 2130969327, 2130969412,
              2130969415
        };

    public static int[] p0 = new int[] {2130968620};

    public static int[] q0 =
        new int[] {
          16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723,
              2130968724, 2130968844, 2130968845, 2130968847, 2130968848, 2130968850
        };

    public static int[] r0 =
        new int[] {
          16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968734,
              2130968735, 2130968739, 2130968740, 2130968742, 2130968743, 2130968744, 2130968746,
              2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968757,
              2130968758, 2130968759, 2130968761, 2130968770, 2130968771, 2130968772, 2130968773,
              2130968774, 2130968775, 2130968776, 2130968943, 2130969041, 2130969054, 2130969058,
              2130969382, 2130969412, 2130969415, 2130969422, 2130969554, 2130969564
        };

    public static int[] h1 =
        new int[] {
          2130968733, 2130968753, 2130968754, 2130968755, 2130969410, 2130969430, 2130969431
        };

    public static int[] p1 = new int[] {2130969068, 2130969070, 2130969071};

    public static int[] q1 = new int[] {2130968766, 2130968769};

    public static int[] t1 = new int[] {2130968767, 2130969246, 2130969411};

    public static int[] x1 =
        new int[] {
          2130968781, 2130968782, 2130968783, 2130968851, 2130968954, 2130968955, 2130968956,
              2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968968, 2130969026,
              2130969261, 2130969401, 2130969403, 2130969459, 2130969585, 2130969587, 2130969588,
              2130969595, 2130969599
        };

    public static int[] y1 = new int[] {2130969127, 2130969128};

    public static int[] B1 = new int[] {16843173, 16843551, 16844359, 2130968621, 2130969110};

    public static int[] C1 = new int[] {16843015, 2130968702, 2130968709, 2130968710};

    public static int[] D1 =
        new int[] {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
              16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
              16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
              16843702, 16843770, 16843840, 2130968625, 2130968664, 2130968665, 2130968666,
              2130968727, 2130968834, 2130968909, 2130968995, 2130968996, 2130968997, 2130968998,
              2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005,
              2130969006, 2130969007, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
              2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
              2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
              2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
              2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
              2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
              2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
              2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
              2130969179, 2130969293, 2130969294, 2130969336, 2130969343, 2130969621, 2130969623,
              2130969661
        };

    public static int[] E1 =
        new int[] {
          16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
              16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968664, 2130968665,
              2130968666, 2130968727, 2130968831, 2130968834, 2130968995, 2130968996, 2130968997,
              2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004,
              2130969005, 2130969006, 2130969007, 2130969009, 2130969010, 2130969011, 2130969012,
              2130969013, 2130969121, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
              2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
              2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
              2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
              2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
              2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
              2130969169, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
              2130969177, 2130969178, 2130969179, 2130969182
        };

    public static int[] F1 = new int[] {2130968836, 2130969349};

    public static int[] G1 =
        new int[] {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
              16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
              16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
              16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968664,
              2130968665, 2130968666, 2130968727, 2130968834, 2130968893, 2130968909, 2130968995,
              2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
              2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969009, 2130969010,
              2130969011, 2130969012, 2130969013, 2130969129, 2130969130, 2130969131, 2130969132,
              2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
              2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
              2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
              2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
              2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
              2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175,
              2130969176, 2130969177, 2130969178, 2130969179, 2130969293, 2130969294, 2130969336,
              2130969343, 2130969621, 2130969623
        };

    public static int[] H1 = new int[] {2130969109, 2130969457};

    public static int[] I1 =
        new int[] {
          16842931, 2130969124, 2130969125, 2130969126, 2130969171, 2130969180, 2130969181
        };

    public static int[] J1 =
        new int[] {
          2130968632, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880,
              2130968882, 2130968883
        };

    public static int[] K1 =
        new int[] {
          2130968630, 2130968631, 2130968663, 2130968789, 2130968914, 2130969029, 2130969438,
              2130969567
        };

    public static int[] L1 = new int[] {2130968929};

    public static int[] M1 =
        new int[] {2130968780, 2130968929, 2130968962, 2130969041, 2130969422, 2130969426};

    public static int[] N1 = new int[] {2130968667, 2130968668};

    public static int[] Q1 =
        new int[] {
          16842766, 2130968655, 2130968656, 2130968678, 2130968929, 2130968943, 2130968974,
              2130968975, 2130969041, 2130969052, 2130969260, 2130969360, 2130969382, 2130969412,
              2130969415, 2130969422, 2130969653
        };

    public static int[] R1 = new int[] {2130968667};

    public static int[] T1 = new int[] {2130969099, 2130969190};

    public static int[] W1 =
        new int[] {
          2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022
        };

    public static int[] X1 =
        new int[] {
          16844082, 16844083, 16844095, 16844143, 16844144, 2130969014, 2130969023, 2130969024,
              2130969025, 2130969628
        };

    public static int[] Y1 = new int[] {16843017, 16843264, 2130969027};

    public static int[] c2 = new int[] {16842755, 16842960, 16842961};

    public static int[] d2 = new int[] {16842755, 16842961};

    public static int[] e2 =
        new int[] {
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
              16844048, 16844049, 16844050, 16844051
        };

    public static int[] f2 = new int[] {16843173, 16844052};

    public static int[] g2 =
        new int[] {
          2130968623, 2130968696, 2130968852, 2130968872, 2130969318, 2130969383, 2130969389,
              2130969399, 2130969663
        };

    public static int[] h2 =
        new int[] {
          2130969215, 2130969216, 2130969217, 2130969321, 2130969323, 2130969324, 2130969327
        };

    public static int[] i2 =
        new int[] {
          16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
              16843559, 16843560, 16843770, 16843840, 2130968874, 2130969028, 2130969293,
              2130969295, 2130969621, 2130969623
        };

    public static int[] j2 =
        new int[] {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
              16843770, 16843840, 2130968874, 2130969028, 2130969293, 2130969295, 2130969621,
              2130969623, 2130969665, 2130969666, 2130969667, 2130969668
        };

    public static int[] k2 =
        new int[] {
          2130968874, 2130968909, 2130969028, 2130969107, 2130969295, 2130969336, 2130969338,
              2130969339, 2130969340, 2130969341, 2130969432, 2130969621
        };

    public static int[] l2 =
        new int[] {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
              16843770, 16843840, 2130968874, 2130969028, 2130969293, 2130969295, 2130969621,
              2130969623, 2130969664, 2130969665, 2130969666, 2130969667
        };

    public static int[] m2 =
        new int[] {
          2130969028, 2130969295, 2130969296, 2130969297, 2130969311, 2130969313, 2130969314,
              2130969625, 2130969626, 2130969627
        };

    public static int[] n2 =
        new int[] {
          16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
              16843702, 2130968664, 2130968665, 2130968666, 2130968727, 2130968834, 2130969129,
              2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
              2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
              2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
              2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
              2130969158, 2130969159, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
              2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173,
              2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969259,
              2130969263, 2130969267, 2130969271
        };

    public static int[] o2 =
        new int[] {
          16842927, 16842948, 16843046, 16843047, 16843048, 2130968898, 2130968903, 2130969264,
              2130969421
        };

    public static int[] p2 = new int[] {16842931, 16842996, 16842997, 16843137};

    public static int[] q2 = new int[] {2130969065, 2130969069};

    public static int[] r2 = new int[] {16843436, 16843437};

    public static int[] s2 = new int[] {2130968648, 2130968649, 2130968650, 2130968651};

    public static int[] t2 =
        new int[] {2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223};

    public static int[] u2 = new int[] {16843296, 2130969427, 2130969428};

    public static int[] y2 =
        new int[] {
          16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968655, 2130968656,
              2130968860, 2130968929, 2130969053, 2130969055, 2130969056, 2130969057, 2130969059,
              2130969060, 2130969382, 2130969412, 2130969415, 2130969460, 2130969461
        };

    public static int[] S2 = new int[] {2130968732, 2130969410, 2130969431};

    public static int[] W2 =
        new int[] {
          16843277, 2130968884, 2130968885, 2130968886, 2130968887, 2130969308, 2130969370,
              2130969693, 2130969694, 2130969695
        };

    public static int[] f3 =
        new int[] {
          16843191, 16843192, 16843193, 16843194, 2130969080, 2130969092, 2130969093,
              2130969100, 2130969101, 2130969105
        };

    public static int[] q3 =
        new int[] {
          16843237, 2130968721, 2130968734, 2130968736, 2130968737, 2130968738, 2130968739,
              2130969382, 2130969412, 2130969415, 2130969454, 2130969460, 2130969461
        };

    public static int[] r3 = new int[] {2130968709, 2130968726, 2130969654};

    public static int[] v3 =
        new int[] {2130968899, 2130968901, 2130968902, 2130968904, 2130969115};

    public static int[] w3 = new int[] {2130968709, 2130969654};

    public static int[] z3 = new int[] {2130969412, 2130969415};

    public static int[] C3 = new int[] {16843958, 16844159, 2130969189};

    public static int[] G3 = new int[] {16842804, 16844159, 2130969189};

    public static int[] K3 = new int[] {2130968768, 2130969108};

    public static int[] N3 =
        new int[] {2130969209, 2130969211, 2130969302, 2130969469, 2130969586};

    public static int[] T3 =
        new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static int[] U3 =
        new int[] {
          16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
              16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609,
              2130968611, 2130968622, 2130968837, 2130969059, 2130969060, 2130969310, 2130969419,
              2130969606
        };

    public static int[] V3 =
        new int[] {
          16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969358,
              2130969462
        };

    public static int[] W3 =
        new int[] {2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277};

    public static int[] X3 =
        new int[] {2130968625, 2130968909, 2130969292, 2130969294, 2130969336, 2130969621};

    public static int[] Y3 = new int[] {2130969312, 2130969315};

    public static int[] Z3 =
        new int[] {2130968628, 2130968873, 2130969121, 2130969278, 2130969293, 2130969423};

    public static int[] a4 = new int[] {2130968888, 2130969122};

    public static int[] b4 = new int[] {2130969511, 2130969512, 2130969513};

    public static int[] c4 = new int[] {16843093, 16843097, 16843173, 2130969214, 2130969412};

    public static int[] d4 =
        new int[] {
          2130968655, 2130968929, 2130969078, 2130969079, 2130969084, 2130969085, 2130969089,
              2130969090, 2130969091, 2130969103, 2130969104, 2130969105, 2130969113, 2130969265
        };

    public static int[] e4 =
        new int[] {2130969034, 2130969087, 2130969266, 2130969321, 2130969327};

    public static int[] f4 =
        new int[] {
          16842931, 16842964, 16842973, 16843039, 2130968681, 2130968901, 2130968902,
              2130968920, 2130968929, 2130969034, 2130969079, 2130969081, 2130969083, 2130969084,
              2130969085, 2130969086, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095,
              2130969096, 2130969097, 2130969098, 2130969102, 2130969105, 2130969106, 2130969265,
              2130969412, 2130969415, 2130969463, 2130969464, 2130969465, 2130969466, 2130969607
        };

    public static int[] g4 = new int[] {2130968765, 2130969510};

    public static int[] h4 =
        new int[] {
          2130968906, 2130968907, 2130968908, 2130969188, 2130969255, 2130969262, 2130969298,
              2130969306, 2130969316, 2130969608, 2130969609, 2130969610
        };

    public static int[] i4 = new int[] {16843126, 16843465, 2130969317};

    public static int[] j4 = new int[] {2130969451};

    public static int[] k4 = new int[] {16842972, 16843551, 2130969160, 2130969293, 2130969661};

    public static int[] l4 = new int[] {2130969246};

    public static int[] n4 = new int[] {2130969269, 2130969656};

    public static int[] o4 = new int[] {2130969320, 2130969326};

    public static int[] p4 =
        new int[] {
          16842948, 16842987, 16842993, 2130968979, 2130968980, 2130968981, 2130968982,
              2130968983, 2130969123, 2130969381, 2130969437, 2130969444
        };

    public static int[] q4 = new int[] {2130969073};

    public static int[] r4 = new int[] {2130968674};

    public static int[] t4 =
        new int[] {
          16842970, 16843039, 16843296, 16843364, 2130968770, 2130968830, 2130968889,
              2130969031, 2130969061, 2130969120, 2130969366, 2130969367, 2130969404, 2130969405,
              2130969467, 2130969476, 2130969662
        };

    public static int[] u4 =
        new int[] {
          2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862,
              2130968863, 2130968864, 2130968865
        };

    public static int[] F4 =
        new int[] {
          2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850,
              2130969412, 2130969415, 2130969460, 2130969461
        };

    public static int[] G4 =
        new int[] {
          16842766, 16842788, 16843078, 16843486, 16843487, 2130969032, 2130969033, 2130969111,
              2130969112, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969576,
              2130969577, 2130969578, 2130969582, 2130969612, 2130969613, 2130969614, 2130969616
        };

    public static int[] I4 = new int[] {2130969434, 2130969435, 2130969436};

    public static int[] J4 =
        new int[] {
          16843039, 2130968610, 2130968626, 2130968652, 2130968655, 2130968656, 2130968929,
              2130969256
        };

    public static int[] S4 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969352};

    public static int[] T4 = new int[] {16842960, 2130968835};

    public static int[] U4 =
        new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static int[] V4 = new int[] {16843161};

    public static int[] W4 = new int[] {2130968890};

    public static int[] X4 =
        new int[] {
          16843044, 16843045, 16843074, 2130969424, 2130969442, 2130969478, 2130969479,
              2130969481, 2130969573, 2130969574, 2130969575, 2130969611, 2130969618, 2130969619
        };

    public static int[] Y4 = new int[] {2130969654};

    public static int[] Z4 = new int[] {16842754, 16842994, 16843087};

    public static int[] a5 =
        new int[] {
          2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488,
              2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495,
              2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502,
              2130969503, 2130969505, 2130969507, 2130969508, 2130969509
        };

    public static int[] b5 =
        new int[] {
          16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
              16843107, 16843108, 16843692, 16844165, 2130969015, 2130969024, 2130969514,
              2130969563
        };

    public static int[] p5 = new int[] {2130969558};

    public static int[] r5 =
        new int[] {
          16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968685,
              2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692,
              2130968693, 2130968694, 2130968695, 2130968866, 2130968867, 2130968868, 2130968869,
              2130968870, 2130968871, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939,
              2130968940, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
              2130968950, 2130968953, 2130969036, 2130969037, 2130969038, 2130969039, 2130969044,
              2130969045, 2130969046, 2130969047, 2130969331, 2130969332, 2130969333, 2130969334,
              2130969335, 2130969346, 2130969347, 2130969348, 2130969355, 2130969356, 2130969357,
              2130969412, 2130969415, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450,
              2130969473, 2130969474, 2130969475
        };

    public static int[] F6 = new int[] {16842804, 2130968941, 2130968942};

    public static int[] J6 =
        new int[] {
          16842927, 16843072, 2130968703, 2130968778, 2130968779, 2130968838, 2130968839,
              2130968840, 2130968841, 2130968842, 2130968843, 2130969208, 2130969210, 2130969257,
              2130969265, 2130969300, 2130969301, 2130969352, 2130969468, 2130969470, 2130969471,
              2130969585, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594,
              2130969596, 2130969597
        };

    public static int[] K6 =
        new int[] {
          16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968655
        };

    public static int[] T6 =
        new int[] {
          16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
              16843560, 16843770, 16843840
        };

    public static int[] U6 =
        new int[] {
          16842960, 2130968639, 2130968832, 2130968833, 2130968924, 2130969122, 2130969290,
              2130969336, 2130969445, 2130969620, 2130969622
        };

    public static int[] V6 =
        new int[] {2130968835, 2130969375, 2130969376, 2130969377, 2130969378};

    public static int[] W6 = new int[] {16842752, 16842970, 2130969322, 2130969325, 2130969565};

    public static int[] X6 = new int[] {16842964, 2130968655, 2130968656};

    public static int[] Y6 = new int[] {16842948};

    public static int[] Z6 = new int[] {16842960, 16842994, 16842995};

    private styleable() {}
  }

  public static final class xml {

    private xml() {}
  }
}
